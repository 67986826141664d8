/*
 * Opens AfterSearchActivity and puts the search box text under "word" and the search string
 * resource under "from" in its extras.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding
import com.example.englishdictionary.utils.openActivity

internal class OpenAfterSearchAction(
    private val activity: MainActivity,
    private val binding: MainHeaderLayoutBinding
) : () -> Unit {
    override fun invoke() {
        activity.openActivity(
            AfterSearchActivity::class.java
        ) {
            // The text is read when invoke runs, so an empty box sends an empty string.
            putString("word", binding.searchAutoCompleteTextView.text.toString())
            putString("from", activity.getString(R.string.search))
        }
    }
}
