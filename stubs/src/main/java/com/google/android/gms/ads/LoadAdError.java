/*
 * Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): the error a failed load
 * hands to the app. The stand-in SDK has no ad server, so every load ends with a "no fill" one.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
