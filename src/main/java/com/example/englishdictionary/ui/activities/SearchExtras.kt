/*
 * Fills a Bundle with the search box text under "word" and the search string resource under
 * "from", the same keys that OpenAfterSearchAction writes.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding

internal class SearchExtras(
    private val binding: MainHeaderLayoutBinding,
    private val activity: MainActivity
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("word", binding.searchAutoCompleteTextView.text.toString())
        bundle.putString("from", activity.getString(R.string.search))
    }
}
