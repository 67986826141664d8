/*
 * Lists app languages, each with a flag and a tick on the chosen one, and reports a tapped
 * language through SelectedLanguageItemClick. The selection is held two ways: mLanguageCode,
 * compared without case against each item's code, and mCurrentSelectedItem, an index that starts
 * at startingPosition. Binding moves the index to any row whose code matches. A tap sets both
 * values, redraws every row and then calls the callback, and assigning mList also redraws
 * everything.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.LocalizationModel
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.getDynamicDrawable
import java.util.Locale

class AppLanguagesAdapter(
    private var mLanguageCode: String? = null,
    private val onLangClicked: SelectedLanguageItemClick,
    startingPosition: Int
) : RecyclerView.Adapter<AppLanguagesAdapter.ViewHolder>() {

    private var mCurrentSelectedItem: Int = startingPosition

    var mList: List<LocalizationModel> = arrayListOf()
        set(list) {
            field = list
            notifyDataSetChanged()
        }

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.languages_items, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageItem = mList[position]

        // The name is lowercased and then its first letter is uppercased with root-locale rules,
        // so "ENGLISH" becomes "English".
        holder.textView.text = languageItem.language.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

        val icon = holder.imgFlag.context.getDynamicDrawable(languageItem.flag)
        holder.imgFlag.setImageResource(icon)

        // Update current position if the language code matches
        mCurrentSelectedItem = if (mLanguageCode.equals(languageItem.code, ignoreCase = true)) {
            holder.adapterPosition
        } else {
            mCurrentSelectedItem
        }

        // Set visibility of the tick icon based on the selected language
        if (mLanguageCode.equals(languageItem.code, ignoreCase = true)) {
            holder.imgTick.beVisible()
        } else {
            holder.imgTick.beGone()
        }

        // The tick is shown at once. notifyDataSetChanged then rebinds every row, so the tick
        // moves off the row that was chosen before. The callback runs only after the adapter's
        // state is updated.
        holder.itemView.setOnClickListener {
            holder.imgTick.beVisible()
            mLanguageCode = languageItem.code
            mCurrentSelectedItem = holder.adapterPosition
            notifyDataSetChanged() // Notify adapter to refresh items
            // Call the callback with the selected language item
            onLangClicked.onItemClick(languageItem)
        }

        // This assignment runs last, so the tick's final visibility follows the stored index
        // rather than the code check above. For example, with startingPosition 3 and no matching
        // code, row 3 shows the tick.
        holder.imgTick.visibility = if (mCurrentSelectedItem == position) View.VISIBLE else View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgTick: ImageView = itemView.findViewById(R.id.check_iv)
        val textView: TextView = itemView.findViewById(R.id.languagesTv)
        val imgFlag: ImageView = itemView.findViewById(R.id.languagesIv)
    }

    interface SelectedLanguageItemClick {
        fun onItemClick(item: LocalizationModel)
    }
}
