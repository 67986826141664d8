/*
 * Shows the entries of one grammar category, each row with its English text, translated text and
 * an icon. Every icon uses the same drawable, tinted with the color string given once to the
 * adapter. A click on a row reports only its position to the shared CallBacks, so the receiver
 * must index into its own copy of the same list.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.setImageTintByColorString
import com.example.englishdictionary.utils.setOnSingleClick

/**
 * tintColor is a color string applied to every row's icon; all rows share it.
 */
class SelectedGrammarCategoryRecyclerAdapter(
    private val context: Context,
    private val categories: ArrayList<GrammarEntityModel>,
    private val tintColor: String,
    private val callBacks: CallBacks,
) : RecyclerView.Adapter<SelectedGrammarCategoryRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        categories[position].apply {
            holder.englishWordTextView.text = english_words
            holder.translatedWordTextView.text = urdu_words

            // Each bind sets the icon and its tint again, so a recycled row always shows this
            // adapter's color.
            holder.setImage(this)
        }
        // Only the position is passed, not the item, so the receiver's list must be in the same
        // order as categories.
        holder.grammarItemLayoutRoot.setOnSingleClick { callBacks.counterCallback(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.grammar_item_layout, parent, false)
        )

    }

    /**
     * The item argument is not read: every row gets the same icon, and only the tint comes from
     * the adapter.
     */
    private fun ViewHolder.setImage(item: GrammarEntityModel) {
        // The tint is set before the image. Both are set again at every bind, so the order does
        // not change the result.
        this.grammarImageView.setImageTintByColorString(tintColor)
        this.grammarImageView.apply {
            setImageResource(R.drawable.ic_add_notes)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val englishWordTextView: TextView = itemView.findViewById(R.id.englishWordTextView)
        /**
         * Shows the translated text, which the item holds in urdu_words.
         */
        val translatedWordTextView: TextView = itemView.findViewById(R.id.translatedWordTextView)
        val grammarImageView: ImageView = itemView.findViewById(R.id.grammarImageView)
        val grammarItemLayoutRoot: ConstraintLayout = itemView.findViewById(R.id.grammarItemLayout_Root)
    }


}
