/*
 * Shows a list of words, one row each: the row displays the word, its speaker icon reads the word
 * aloud, and a tap on the row is passed to the owner through CallBacks. The list and the callback
 * object are fixed at construction and read on every bind. The adapter never changes the list.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.TextToSpeechManager

class ThesaurusWordsRecyclerAdapter(
	private val mList: List<WordDataModelFromFile>,
	private val callBacks: ThesaurusWordsRecyclerAdapter.CallBacks
) :
	RecyclerView.Adapter<ThesaurusWordsRecyclerAdapter.ViewHolder>() {

	/**
	 * Finds both child views once per inflated row, so a recycled row needs no further lookups
	 * when it is rebound.
	 */
	class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
		val wordNameTextView: TextView = itemView.findViewById(R.id.thesaurusWordTextView)
		val thesaurusVolumeImageView: ImageView =
			itemView.findViewById(R.id.thesaurusVolumeImageView)
	}

	override fun getItemCount(): Int {
		return mList.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		holder.apply {
			wordNameTextView.text = mList[position].word
			thesaurusVolumeImageView.simpleClick {
				TextToSpeechManager.getInstance().speak(mList[position].word.toString())
			}

			itemView.setOnSingleClick {
				// A row whose id is -1 ignores taps. Any other row passes its position and the
				// whole list to the callback.
				if (mList[position].id != -1) callBacks.counterCallback(
					position = position,
					mList = mList
				)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemView = LayoutInflater.from(parent.context)
			.inflate(R.layout.thesaurus_words_item_layout, parent, false)
		return ViewHolder(itemView)
	}

	interface CallBacks {
		fun counterCallback(position: Int, mList: List<WordDataModelFromFile>)
	}
}
