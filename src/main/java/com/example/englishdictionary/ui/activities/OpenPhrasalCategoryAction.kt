/*
 * A callable that opens PhrasalCategoryActivity from MainActivity through openActivity, with no
 * extras passed.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

internal class OpenPhrasalCategoryAction(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openActivity(
            PhrasalCategoryActivity::class.java
        )
    }
}
