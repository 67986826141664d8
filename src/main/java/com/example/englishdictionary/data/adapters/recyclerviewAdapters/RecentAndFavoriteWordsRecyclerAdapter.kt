/*
 * Lists recent or favorite words, showing each word with its definition. A click on a row hands
 * the row's position and the whole list to CallBacks, so the receiver can read the item itself.
 * Rows whose id is -1 still show their text but ignore clicks.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.utils.setOnSingleClick

class RecentAndFavoriteWordsRecyclerAdapter(
    private val context: Activity,
    private val mList: List<WordDataModelFromFile>,
    private val callbacks: CallBacks,
) :
    RecyclerView.Adapter<RecentAndFavoriteWordsRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.wordNameTextView.text = mList[position].word
        holder.definitionTextView.text = mList[position].definition
        // The listener is replaced at every bind, so a recycled view never keeps the previous
        // item's handler.
        holder.itemView.setOnSingleClick {
            // An id of -1 makes the row display-only; such rows send no callback.
            if (mList[position].id != -1) {
                callbacks.counterCallback(position, mList)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recent_and_favorite_words_item_layout, parent, false)
        )

    }

    interface CallBacks {
        /**
         * The list passed here is the same one the adapter shows, so position indexes straight
         * into it.
         */
        fun counterCallback(position: Int, mList: List<WordDataModelFromFile>)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val wordNameTextView: TextView = itemView.findViewById(R.id.wordNameTextView)
        val definitionTextView: TextView = itemView.findViewById(R.id.definitionTextView)
    }
}
