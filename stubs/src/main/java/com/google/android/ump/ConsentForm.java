/*
 * Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump): only the
 * dismissed-listener type the app passes to UserMessagingPlatform.loadAndShowConsentFormIfRequired.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when no error happened. */
        void onConsentFormDismissed(FormError formError);
    }
}
