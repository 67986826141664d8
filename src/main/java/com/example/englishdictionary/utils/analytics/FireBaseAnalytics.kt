/*
 * Wraps the Firebase Analytics instance for a context and logs named events that carry one string
 * parameter.
 */
package com.example.englishdictionary.utils.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseAnalytics(context: Context) {

    private val fbAnalytics = FirebaseAnalytics.getInstance(context);

    fun sendFBEventAnalytic(eventName: String, eventStatus: String) {
        val bundle = Bundle()
        // eventStatus travels under the single parameter key "value".
        bundle.putString("value", eventStatus)
        fbAnalytics.logEvent(eventName, bundle)
    }
}
