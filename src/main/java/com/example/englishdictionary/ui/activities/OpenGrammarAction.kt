/*
 * A callable that opens GrammarActivity from MainActivity through openActivity, with no extras.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

internal class OpenGrammarAction(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openActivity(
            GrammarActivity::class.java
        )
    }
}
