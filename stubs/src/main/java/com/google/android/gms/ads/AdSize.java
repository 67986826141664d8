/*
 * Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): the size a banner AdView is
 * given. The stand-in AdView never shows an ad, so the size is not kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
