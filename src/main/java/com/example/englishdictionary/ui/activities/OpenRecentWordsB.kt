package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

/**
 * Same behaviour as OpenRecentWordsA, kept as a separate callback instance.
 */
class OpenRecentWordsB(private val activity: MainActivity):()->Unit {
    override fun invoke() {
        activity.openActivity(RecentWordsActivity::class.java)
    }
}
