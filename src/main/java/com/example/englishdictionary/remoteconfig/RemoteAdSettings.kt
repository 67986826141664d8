/*
 * Holds remote ad and screen settings, each under a snake_case key that Gson matches through
 * @SerializedName when it parses a JSON object into this class. Every property is a
 * RemoteAdDetails, and a plain RemoteAdSettings() holds the defaults written here. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * calls before filling fields, so a key absent from the JSON leaves that property at its default.
 */
package com.example.englishdictionary.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Most entries default to isOn true, while nativeSplash, splashAppopen, splashBannerAd,
 * secondSubscriptionScreen and time_base default to false. mainInterstitialTime sets only time and
 * nativeColor sets only color, leaving their other RemoteAdDetails fields at that class's own
 * defaults.
 */
data class RemoteAdSettings(
    @SerializedName("app_open")
    var appOpen: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_camera")
    var nativeCamera: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_main")
    var nativeMain: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_after_search")
    var nativeAfterSearch: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_phrasal_category")
    var nativePhrasalCategory: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_grammar")
    var nativeGrammar: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_recent_words")
    var nativeRecentWords: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_thesaurus")
    var nativeThesaurus: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_favorites")
    var nativeFavorites: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("native_splash")
    var nativeSplash: RemoteAdDetails = RemoteAdDetails(isOn = false),

    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("main_interstitial")
    var mainInterstitial: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("main_interstitial_time")
    var mainInterstitialTime: RemoteAdDetails = RemoteAdDetails(time = 10),

    @SerializedName("native_color")
    var nativeColor: RemoteAdDetails = RemoteAdDetails(color = "#C18021"),

    @SerializedName("splash_appopen")
    var splashAppopen: RemoteAdDetails = RemoteAdDetails(isOn = false),

    @SerializedName("splash_banner_ad")
    var splashBannerAd: RemoteAdDetails = RemoteAdDetails(isOn = false),

    @SerializedName("first_subscription_screen")
    var firstSubscriptionScreen: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("second_subscription_screen")
    var secondSubscriptionScreen: RemoteAdDetails = RemoteAdDetails(isOn = false),

    @SerializedName("click_base")
    var click_base: RemoteAdDetails = RemoteAdDetails(isOn = true),

    @SerializedName("time_base")
    var time_base: RemoteAdDetails = RemoteAdDetails(isOn = false),
)
