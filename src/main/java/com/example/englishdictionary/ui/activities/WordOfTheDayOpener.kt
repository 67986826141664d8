/*
 * Opens the word detail screen for the activity's current word of the day. It tags the source as
 * "word_of_the_day" under "from".
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

class WordOfTheDayOpener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.openActivity(AfterSearchActivity::class.java) {
            putString("word", activity.wordOfTheDay)
            putString("from", "word_of_the_day")
        }
    }
}
