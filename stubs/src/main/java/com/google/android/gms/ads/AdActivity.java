/*
 * Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms.ads), the screen a full-screen
 * ad is shown in. The app only tests whether the current activity is one; nothing starts it here.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
