/*
 * Lists word search results, one word per row. A tap on a row's text passes the row's position and
 * the full result list to CallBacks. Rows whose id is -1 show their word but send nothing.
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

class SearchItemRecyclerAdapter(
    private val mList: List<WordDataModelFromFile>,
    private val context: Activity,
    private val callBacks: CallBacks,
) :
    RecyclerView.Adapter<SearchItemRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the word is shown here, without its definition.
        holder.searchItemLayoutTextView.text = if (mList.isEmpty()) context.getString(R.string.not_found) else mList[position].word
        // The listener is set on the text view, not the row, so only taps on the text count.
        holder.searchItemLayoutTextView.setOnSingleClick {
            // Items with id -1 are ignored on click, so such entries can be listed without opening
            // anything.
            if (mList[position].id != -1) {
                callBacks.counterCallback(position, mList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.search_item_layout, parent, false)
        )

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val searchItemLayoutTextView: TextView = itemView.findViewById(R.id.searchItemLayoutTextView)
    }

    interface CallBacks {
        /**
         * The receiver gets the same list the adapter shows, so mList[position] is the tapped
         * item.
         */
        fun counterCallback(position: Int, mList: List<WordDataModelFromFile>)
    }
}
