/*
 * Lists category names, each with a note icon tinted by a colour from the color_list string array.
 * A tapped row's index and colour string go to CallBacksWithColor. Colours are picked by position
 * and wrap round when there are more categories than colours, so a category's colour depends only
 * on its place in the list.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.utils.CallBacksWithColor
import com.example.englishdictionary.utils.setImageTintByColorString
import com.example.englishdictionary.utils.setOnSingleClick

class GrammarRecyclerAdapter(
    private val context: Activity,
    private val categories: ArrayList<String>,
    private val callBacks: CallBacksWithColor
) : RecyclerView.Adapter<GrammarRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.categoryNameTextView.text = category
        val list = context.resources.getStringArray(R.array.color_list)
        var colorPosition = position
        // For example, with 5 colours, position 7 uses colour 7 % 5 = 2.
        if (position > list.size - 1) {
            colorPosition = position % list.size
        }
        // Any exception from tinting or setting the image is dropped silently, and that row then
        // gets no click listener.
        try {
            holder.categoryImageView.setImageTintByColorString(list[colorPosition])
            holder.categoryImageView.setImageResource(R.drawable.ic_add_notes)
            holder.categoryItemLayoutRoot.setOnSingleClick {
                callBacks.counterCallbacks(position, list[colorPosition])
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.categories_item_layout,
                parent, false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
        val categoryImageView: ImageView = itemView.findViewById(R.id.categoryImageView)
        val categoryItemLayoutRoot: ConstraintLayout =
            itemView.findViewById(R.id.categoryItemLayout_Root)
    }
}
