/*
 * A callable that opens ThesaurusActivity from MainActivity through openActivity, with no extras.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

internal class OpenThesaurusAction(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openActivity(
            ThesaurusActivity::class.java
        )
    }
}
