/*
 * Stand-in for the User Messaging Platform's entry point UserMessagingPlatform
 * (com.google.android.ump). Consent is never required here, so no form is available or shown:
 * loadAndShowConsentFormIfRequired tells the app's listener at once (on the main thread) that it
 * is done, with no error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
