/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, play-services-ads, which the
 * registry does not serve). Written from this app's callers: AdRequest.Builder().build() only.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of an answer without an ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
