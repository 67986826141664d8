/*
 * Configures the shared FirebaseRemoteConfig instance on every call, with a zero minimum fetch
 * interval and a default value for the remote_topic key, then returns it.
 */
package com.example.englishdictionary.remoteconfig

import android.content.Context
import com.example.englishdictionary.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteRepo {

    private lateinit var remoteConfig: FirebaseRemoteConfig


    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        val remoteTopic = context.getString(R.string.remote_topic)
        // Until a fetch activates server values, reading the remote_topic key returns this JSON of
        // a RemoteAdSettings built with its defaults.
        val json = Gson().toJson(RemoteAdSettings())
        val defaultRemoteConfigs = mapOf(
            remoteTopic to json
        )
        remoteConfig.setDefaultsAsync(defaultRemoteConfigs)
        return remoteConfig
    }

}
