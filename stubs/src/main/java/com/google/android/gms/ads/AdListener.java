/*
 * Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): the events of a native
 * or banner ad load that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
