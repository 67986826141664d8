/*
 * Supplies the pages of a horizontally paged RecyclerView, one page per Meanings entry, each
 * showing its part of speech, then its definitions and examples as TextViews added at run time.
 * Each page is drawn inside an observer of the view model's pager position LiveData, so content
 * appears when that LiveData delivers a value. One header seek bar is shared by all pages and sets
 * their text size. The size for each part of speech is kept in the view model's progressMap: it is
 * written when the user stops dragging and read back when that page becomes the current one.
 */
package com.example.englishdictionary.data.adapters.viewpagerAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.Meanings
import com.example.englishdictionary.databinding.AfterSearchHeaderLayoutBinding
import com.example.englishdictionary.databinding.AfterSearchViewPagerItemLayoutBinding
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.colorSubstring
import com.example.englishdictionary.utils.getColorCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * meaningsArrayList is indexed by adapter position, so its order is the page order. The header
 * binding is not owned by any page; every selected page rewires its seek bar and resize icon.
 */
class AfterSearchViewPagerAdapter(
    private val context: Context,
    private val callback: AfterSearchViewPagerAdapterCallback,
    val meaningsArrayList: ArrayList<Meanings>,
    private val includedAfterSearchHeaderLayout: AfterSearchHeaderLayoutBinding,
    val viewModal: MainViewModel
) : RecyclerView.Adapter<AfterSearchViewPagerAdapter.ViewPagerHolder>() {

    /**
     * A SeekBar holds one change listener, so each call replaces the previous page's listener and
     * only the most recently selected holder follows the drag.
     */
    private fun handleSeekBar(holder: ViewPagerHolder, seekBar: SeekBar, position: Int){
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                holder.setTextSize(progress)
                return
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                return
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Suppose the page at position is "noun" and the drag stops at 6. Then
                // progressMap["noun"] becomes 6, notifyDataSetChanged asks for every item to be
                // rebound, and the new observer applies size 6 + 14 = 20 to that page.
                viewModal.progressMap.put(meaningsArrayList[position].partOfSpeech, seekBar.progress)
                notifyDataSetChanged()
            }

        })
    }

    override fun getItemCount(): Int {
        return meaningsArrayList.size
    }

    class ViewPagerHolder(
        private var binding: AfterSearchViewPagerItemLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The holder's one observer of the pager position, replaced at each bind. */
        var positionObserver: Observer<Int>? = null

        /**
         * The observer can run many times for the same holder, so the container is cleared first;
         * otherwise every delivered position would append another copy of the list.
         */
        fun refreshChildren() {
            binding.pagerListLayout.removeAllViews()
        }

        /**
         * Each call appends to the end of the container, so the order of calls is the display
         * order. The size set by setTextSize is not applied here.
         */
        fun setDefinitions(str: String, context: Context, partOfSpeech: String) {
            val definitionTextView = TextView(context)
            definitionTextView.text = str
            definitionTextView.setTextColor(context.getColorCompat(R.color.textColor))
            definitionTextView.typeface =
                (ResourcesCompat.getFont(context, R.font.poppins_regular))
            binding.pagerListLayout.addView(definitionTextView)
        }

        fun setExamples(str: String, context: Context) {
            val exampleTextView = TextView(context)
            exampleTextView.text = str
            exampleTextView.setTextColor(context.getColorCompat(R.color.hint))
            exampleTextView.typeface =
                (ResourcesCompat.getFont(context, R.font.poppins_regular))
            binding.pagerListLayout.addView(exampleTextView)
        }

        fun setMsgVisibility(visible: Int) {
            binding.afterSearchViewPagerItemLayoutNoDefinitionFoundTextView.visibility = visible
        }

        fun setScrollViewVisibility(visible: Int) {
            binding.afterSearchViewPagerItemLayoutScrollView.visibility = visible
        }

        /**
         * For "noun" the text is "▸ NOUN": the marker and the space take indexes 0 and 1, so the
         * range 2 to 6 covers exactly the word.
         */
        fun setText(str: String, context: Context) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("\u25b8 $str".uppercase())
            // Colour only the part of speech, skipping the leading marker and space
            val spannableString = stringBuilder.toString().colorSubstring(
                context.getColorCompat(R.color.partOfSpeechColor),
                2,
                2 + str.length
            )

            binding.afterSearchViewPagerItemLayoutPartOfSpeechTextView.text = spannableString
        }

        fun setTextSize(progress : Int){
            // Dispatchers.Main posts the block rather than running it at once. In the observer it
            // therefore runs after the children for that pass have been added, and they get
            // resized too.
            CoroutineScope(Dispatchers.Main).launch{
                // Base text size is 14, offset by the seek bar progress
                val currentSize = progress + 14f
                binding.afterSearchViewPagerItemLayoutNoDefinitionFoundTextView.textSize = currentSize
                val childCount = binding.pagerListLayout.childCount
                for (i in 0 until childCount) {
                    // Every child comes from setDefinitions or setExamples, so each one is a
                    // TextView.
                    val childView = binding.pagerListLayout.getChildAt(i) as TextView?
                    childView?.textSize = currentSize
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ViewPagerHolder(
            AfterSearchViewPagerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        // Content follows the bound position, so each holder shows its own page; the size and the
        // header seek bar follow the observed pager position, so only the selected page's holder
        // takes them. Each holder keeps one observer: the one from its previous bind is removed.
        // The context must be a LifecycleOwner, or this cast throws.
        holder.positionObserver?.let { viewModal.afterSearchViewPagerLivePosition.removeObserver(it) }
        holder.positionObserver = Observer<Int> {
            val currentMeanings = meaningsArrayList[position]
            if (it == position) {
                // A stored value of 0 counts as unset, just like a missing key. In both cases the
                // seek bar's current progress is saved instead, so the page keeps the size the bar
                // already shows.
                if(viewModal.progressMap.containsKey(currentMeanings.partOfSpeech)){
                    if(viewModal.progressMap.get(currentMeanings.partOfSpeech) != 0){
                        holder.setTextSize(viewModal.progressMap.get(currentMeanings.partOfSpeech)!!)
                        includedAfterSearchHeaderLayout.fontResizerSeekBar.progress = viewModal.progressMap.get(currentMeanings.partOfSpeech)!!
                    }else{
                        viewModal.progressMap.put(currentMeanings.partOfSpeech, includedAfterSearchHeaderLayout.fontResizerSeekBar.progress)
                    }
                }else{
                    viewModal.progressMap.put(currentMeanings.partOfSpeech, includedAfterSearchHeaderLayout.fontResizerSeekBar.progress)
                }
                // Inside this branch it equals position, so the listener saves under this page's
                // part of speech.
                handleSeekBar(holder, includedAfterSearchHeaderLayout.fontResizerSeekBar, it)
                // This is rebound whenever a page becomes current; the click only forwards to the
                // callback.
                includedAfterSearchHeaderLayout.fontResizeImageView.setOnClickListener {
                    callback.onStopTrackingSeekBar()
                }
            }
            // This runs for every delivered position, not just a matching one, so each bound
            // holder rebuilds its content whenever the pager position changes.
            holder.refreshChildren()
            holder.setText(currentMeanings.partOfSpeech, context)
            if (currentMeanings.definitions.isEmpty()) {
                holder.setMsgVisibility(View.VISIBLE)
                holder.setScrollViewVisibility(View.GONE)
            } else {
                holder.setMsgVisibility(View.GONE)
                holder.setScrollViewVisibility(View.VISIBLE)
                for (definition in currentMeanings.definitions) {
                    holder.setDefinitions(
                        " \u2022 ${definition.definition}",
                        context, currentMeanings.partOfSpeech
                    )
                    // Empty examples are skipped, so a definition without one adds a single line.
                    if (definition.example.isNotEmpty())
                        holder.setExamples(definition.example, context)
                }
            }
        }.also { viewModal.afterSearchViewPagerLivePosition.observe(context as LifecycleOwner, it) }
    }

    /**
     * Lets the owner react when the header's resize icon is tapped; the adapter calls this and
     * nothing else on it.
     */
    interface AfterSearchViewPagerAdapterCallback{
        fun onStopTrackingSeekBar()
    }
}
