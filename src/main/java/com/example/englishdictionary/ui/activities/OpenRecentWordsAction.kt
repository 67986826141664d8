/*
 * Lambda object that opens the recent words screen from the given main activity.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

class OpenRecentWordsAction(private val activity: MainActivity):()->Unit {
    override fun invoke() {
        activity.openActivity(RecentWordsActivity::class.java)
    }
}
