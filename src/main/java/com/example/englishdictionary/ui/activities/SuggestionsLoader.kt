/*
 * Turns a loaded word list into dropdown suggestions: on the main dispatcher it keeps each entry's
 * non-null word, builds a new ArrayAdapter, stores it on the activity and attaches it to the
 * search box.
 */
package com.example.englishdictionary.ui.activities

import android.widget.ArrayAdapter
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SuggestionsLoader(
    private val activity: MainActivity,
    private val binding: MainHeaderLayoutBinding
) : (List<WordDataModelFromFile>?) -> Unit {
    override fun invoke(list: List<WordDataModelFromFile>?) {
        // The adapter is built and set on a view, so this work runs on the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // Entries with a null word are dropped; for a null list, array is null and the !!
            // below throws.
            val array = list?.mapNotNull { it.word }
            // Each call replaces the previous adapter rather than updating it.
            activity.suggestionsArrayAdapter = ArrayAdapter(
                activity,
                android.R.layout.simple_dropdown_item_1line,
                array!!
            )
            binding.searchAutoCompleteTextView.setAdapter(activity.suggestionsArrayAdapter)
        }
    }
}
