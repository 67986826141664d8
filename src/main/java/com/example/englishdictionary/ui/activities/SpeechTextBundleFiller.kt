/*
 * Fills a Bundle with the given text under the key "text".
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle

class SpeechTextBundleFiller(private val text:String):(Bundle)->Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("text", text)
    }
}
