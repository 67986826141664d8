/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads): the events
 * of a shown full-screen ad. No stand-in ad is ever shown, so none of them fires.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
