/*
 * Takes the word-of-the-day lookup result and fills the main definition text with one of three
 * things: the definition, the exception message in red, or a no-data string. It records on the
 * activity whether an exception was shown. After a short delay it checks whether the text got
 * ellipsized. If so, it shows a view-more link that goes through the odd-slot interstitial to the
 * full word screen.
 */
package com.example.englishdictionary.ui.activities

import android.view.View
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.databinding.ActivityMainBinding
import com.example.englishdictionary.utils.colorSubstring
import com.example.englishdictionary.utils.delay
import com.example.englishdictionary.utils.getColorCompat
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.setOnSingleClick

class WordOfTheDayListHandler(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : (MutableList<WordData>) -> Unit {
    override fun invoke(wordDataList: MutableList<WordData>) {

        binding.loadingAnimationView.gone()
        // Only the first entry picks the branch. A found result wins over an exception message.
        if (wordDataList[0].isFound) {
            activity.isException = false
            activity.setDefinition(binding, wordDataList)
        } else if (wordDataList[0].exception.isNotEmpty()) {
            activity.isException = true
            // Colors the whole message red, from index 0 to its length.
            val sb = wordDataList[0].exception.colorSubstring(
                activity.getColorCompat(R.color.red),
                0,
                wordDataList[0].exception.length
            )
            binding.definitionTextView.text = sb
        } else {
            activity.isException = false
            binding.definitionTextView.text = activity.getString(R.string.no_data_found)
        }


        // The 100 ms wait lets the TextView lay out so layout and lineCount are ready. If layout
        // is still null, view-more is left as it was.
        delay({
            val layout = binding.definitionTextView.layout
            if (layout != null) {
                val lines = binding.definitionTextView.lineCount
                // A nonzero ellipsis count on the last line means the definition is cut off.
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 0) {
                    binding.viewMoreTextView.visibility = View.VISIBLE
                    binding.viewMoreTextView.setOnSingleClick {

                        InterstitialMain.indexScreenAdCounterOdd =
                            InterstitialMain.instance.showMainInterAd(
                                activity,
                                "odd",
                                InterstitialMain.indexScreenAdCounterOdd,
                                activity.remoteViewModel
                            ) {
                                activity.openActivity(AfterSearchActivity::class.java) {
                                    putString("word", activity.wordOfTheDay)
                                    putString("from", activity.getString(R.string.main_activity))
                                }
                            }
                    }
                } else {
                    binding.viewMoreTextView.visibility = View.GONE
                }
            }
        }, 100)
    }
}
