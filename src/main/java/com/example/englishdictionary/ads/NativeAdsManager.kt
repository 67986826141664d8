/*
 * Loads Google Mobile Ads native ads and shows them inside views supplied by the caller.
 * loadNativeAdNow checks purchase state, connectivity and a remote flag, finds the target views by
 * fixed ids under a ViewBinding's root, and passes them to loadNativeAd. loadNativeAd builds an
 * AdLoader, sends analytics events on request, load, failure and click, and switches which
 * containers are visible. When an ad arrives, populateNativeAd binds its assets into a
 * NativeAdView inflated from the caller's layout, and setBackgroundColor tints its call-to-action
 * and attribution views. The ad currently shown is kept in the frame's tag so the next ad can
 * destroy it.
 */
package com.example.englishdictionary.ads

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.example.englishdictionary.R
import com.example.englishdictionary.base.BaseApplication
import com.example.englishdictionary.utils.NATIVE_CTA_COLOR
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beInVisible
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.getActivityName
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * A singleton with no fields of its own: the only per-screen state is the NativeAd kept in each
 * frame's tag.
 */
object NativeAdsManager {
    /**
     * The asset views are registered on the NativeAdView first and setNativeAd is called last, so
     * all assets are bound before the ad is attached. The inflated layout must contain these ids
     * with matching types (TextView body and headline, Button call to action, ImageView icon), or
     * the casts below throw.
     */
    private fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)

        // A missing rating hides the stars; a rating such as 4.5 is shown as 4.5f, but only when
        // the stars view really is a RatingBar.
        nativeAd.starRating.let {
            if (it == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                adView.starRatingView?.visibility = View.VISIBLE
                if (adView.starRatingView is RatingBar) {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                }
            }
        }

        // view.background and the attribution view must be non-null here. Any exception from
        // tinting is swallowed, so the ad keeps its layout's default colours and population
        // continues.
        try {
            adView.callToActionView?.let { setBackgroundColor(it) }
            setBackgroundColor(adView.findViewById<View>(R.id.ad_attribution))
        } catch (e: Exception) {
        }

        adView.mediaView?.setMediaContent(nativeAd.mediaContent)


        // A missing body becomes INVISIBLE and keeps its space, while a missing headline or icon
        // becomes GONE and collapses. Selecting the text view lets a marquee-ellipsized TextView
        // scroll.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).isSelected = true
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.headline == null) {
            adView.headlineView?.visibility = View.GONE
        } else {
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as TextView).isSelected = true
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        // A missing call to action is also INVISIBLE, so the views around it keep their positions.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.mediaView?.setOnClickListener {
            adView.callToActionView
        }

        // setNativeAd comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Changes the colour in place for shape, gradient and plain colour drawables. Any other
     * background type is left unchanged.
     */
    private fun setBackgroundColor(view: View) {
        val background: Drawable = view.background
        if (background is ShapeDrawable) {
            background.paint.color = Color.parseColor(NATIVE_CTA_COLOR)
        } else if (background is GradientDrawable) {
            background.setColor(Color.parseColor(NATIVE_CTA_COLOR))
        } else if (background is ColorDrawable) {
            background.color = Color.parseColor(NATIVE_CTA_COLOR)
        }
    }


    /**
     * Returns at once; the outcome arrives later through adLoadListener or failureListener. The
     * inflated layout must have a NativeAdView as its root.
     */
    fun loadNativeAd(
        context: Activity,
        frameLayout: FrameLayout,
        cardView: CardView,
        layout: Int,
        nativeId: String,
        constraint: ConstraintLayout,
        hideConstraintLayout: ConstraintLayout? = null,
        shimmerFrameLayout: ShimmerFrameLayout? = null,
        adLoadListener: () -> Unit,
        failureListener: () -> Unit
    ) {
        // When offline or nativeId is empty, no request is made: the shimmer is made invisible and
        // failureListener runs straight away.
        if (context.isInternetOn() && nativeId.isNotEmpty()) {
            BaseApplication.firebaseAnalytic?.sendFBEventAnalytic("V_17_native_request_" + context.getActivityName(), "nativeAd")
            // The forNativeAd callback runs for each ad that loads and swaps it into frameLayout.
            val builder = AdLoader.Builder(
                context,
                nativeId
            )
                .forNativeAd { nativead: NativeAd ->
                    val adView =
                        context.layoutInflater
                            .inflate(
                                layout,
                                null
                            ) as NativeAdView

                    populateNativeAd(nativead, adView)
                    // The ad this frame showed before is destroyed as the new one replaces it.
                    (frameLayout.tag as? NativeAd)?.destroy()
                    // Storing the new ad in the tag is what lets the next load destroy it.
                    frameLayout.tag = nativead
                    // The old ad view is removed and the placeholders are hidden before the
                    // containers are shown, so only the new ad view appears.
                    frameLayout.removeAllViews()
                    hideConstraintLayout?.beGone()
                    shimmerFrameLayout?.beGone()
                    constraint.beVisible()
                    frameLayout.beVisible()
                    cardView.beVisible()
                    frameLayout.addView(adView)

                }


            // Default video options are built and applied to native requests.
            val videoOptions = VideoOptions.Builder().build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    BaseApplication.firebaseAnalytic?.sendFBEventAnalytic("V_17_native_click_" + context.getActivityName(), "onAdLoaded")
                    Log.e("nativeload@@", "onAdClicked")
                }

                // On failure the shimmer is shown again, the ad containers are hidden, and then
                // failureListener runs.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    BaseApplication.firebaseAnalytic?.sendFBEventAnalytic("V_17_native_fail_" + context.getActivityName(), "onAdFailedToLoad")
                    Log.e("nativeload@@", "onAdFailedToLoad" + "${error}")
                    shimmerFrameLayout?.beVisible()
                    constraint.beGone()
                    frameLayout.beGone()
                    cardView.beGone()
                    failureListener.invoke()
                }

                // adLoadListener receives no ad. It only signals a load, and the ad view itself is
                // placed by the forNativeAd callback.
                override fun onAdLoaded() {
                    BaseApplication.firebaseAnalytic?.sendFBEventAnalytic("V_17_native_load_" + context.getActivityName(), "onAdLoaded")
                    Log.e("nativeload@@", "onAdLoaded")
                    adLoadListener.invoke()

                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            shimmerFrameLayout?.beInVisible()
            failureListener.invoke()
        }
    }

    /**
     * Runs with the binding as receiver, so root is the binding's root view. It looks up
     * splash_native, splashCard, cv_splash_native_ad, shimmer_view and ad_layout by id, and
     * ad_layout must exist.
     */
    fun <T : ViewBinding> loadNativeAdNow(
        binding: T,
        activity: Activity,
        nativeId: String,
        parentConstraintLayout: ConstraintLayout? = null,
        remoteValue: Boolean,
        adLayout: Int,
        adLoadListener: (() -> Unit)? = null,
        failureListener: (() -> Unit)? = null,

        ) = with(binding) {

        // For purchased users nothing is shown and neither callback runs.
        if (activity.isPurchased()) return@with

        if (activity.isInternetOn()) {
            // remoteValue decides whether this screen may show the ad.
            if (activity.isPurchased().not() && remoteValue) {
                parentConstraintLayout?.beVisible()
                root.findViewById<View>(R.id.ad_layout).beVisible()
                root.findViewById<ConstraintLayout>(R.id.cv_splash_native_ad)?.beVisible()

                // hideConstraintLayout is not passed. On failure, loadNativeAd's own handler hides
                // cv_splash_native_ad and then this wrapper shows it again together with the
                // shimmer, so the placeholder stays on screen while the frame and card stay
                // hidden.
                loadNativeAd(
                    activity,
                    root.findViewById<FrameLayout>(R.id.splash_native),
                    root.findViewById<CardView>(R.id.splashCard),
                    adLayout,
                    nativeId,
                    root.findViewById<ConstraintLayout>(R.id.cv_splash_native_ad),
                    shimmerFrameLayout = root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view),
                    adLoadListener = {
                        adLoadListener?.invoke()
                    },
                    failureListener = {
                        failureListener?.invoke()
                        parentConstraintLayout?.beVisible()
                        root.findViewById<View>(R.id.ad_layout).beVisible()
                        root.findViewById<ConstraintLayout>(R.id.cv_splash_native_ad)?.beVisible()
                        root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)?.beVisible()
                    }
                )

            } else {
                // With the remote flag off, the ad area is collapsed and failureListener runs.
                parentConstraintLayout?.beGone()
                root.findViewById<View>(R.id.ad_layout).beGone()
                failureListener?.invoke()
            }
        } else {
            // When offline, the placeholder area and shimmer are shown, but no request is made and
            // no callback runs.
            parentConstraintLayout?.beVisible()
            root.findViewById<View>(R.id.ad_layout).beVisible()
            root.findViewById<ConstraintLayout>(R.id.cv_splash_native_ad)?.beVisible()
            root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)?.beVisible()

        }
    }
}
