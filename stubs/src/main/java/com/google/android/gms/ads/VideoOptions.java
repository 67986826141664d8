/*
 * Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads): built with defaults only.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
