/*
 * Shows phrasal-verb categories as rows with a name and an image. Each row's name follows the
 * left-side language held in the view model. Each bind observes that language, and every new value
 * sets the row's label, image and click handler. A click reports the category's English name, both
 * selected languages and its drawable name through CallBacks.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.Categories
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.setOnSingleClick

/**
 * The context is cast to LifecycleOwner when observing, so the Activity passed in must implement
 * it, or each bind throws ClassCastException.
 */
class PhrasalCategoryRecyclerAdapter(
    internal val context: Activity,
    private val categories: ArrayList<Categories>,
    internal val viewModal: MainViewModel,
    internal val callbacks: CallBacks
) : RecyclerView.Adapter<PhrasalCategoryRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = categories[position]
        // The label and click handler are set inside the observer, so each new value of the
        // left-side language re-renders this row. The observer's lifetime follows the Activity's
        // lifecycle; the one from the holder's previous bind is removed first.
        holder.languageObserver?.let { viewModal.selectedValuePhrasalCategoryLeft.removeObserver(it) }
        holder.languageObserver = Observer<String> {
            // The click handler is set only once the observer first runs, so a row whose left
            // language has no value yet has no handler from this bind.
            holder.root.setOnSingleClick { _ ->
                callbacks.counterCallback(
                    item.english,
                    it,
                    viewModal.selectedValuePhrasalCategoryRight.value.toString(),
                    item.drawable
                )
            }
            // The keys must match the left-language value exactly. For example, "French" selects
            // item.french, while a value missing from the map, or differing in case, gives null
            // and the label shows empty.
            val data = mapOf(
                "English" to item.english,
                "Arabic" to item.arabic,
                "Dutch" to item.dutch,
                "Spanish" to item.spanish,
                "German" to item.german,
                "French" to item.french,
                "Hindi" to item.hindi,
                "Russian" to item.russian,
                "Portuguese" to item.portuguese,
                "Persian" to item.persian,
                "Turkish" to item.turkish,
                "Thai" to item.thai,
                "Swedish" to item.swedish,
                "Italian" to item.italian,
                "Korean" to item.korean,
            )
            holder.categoryNameTextView.text = data[it]
            // item.drawable holds a resource name rather than an id. It is looked up by name in
            // this package's drawables at each update, and the same name goes to the callback as
            // jsonFileName.
            holder.categoryImageView.setImageResource(
                context.resources.getIdentifier(
                    item.drawable,
                    "drawable",
                    context.packageName
                )
            )
        }.also { viewModal.selectedValuePhrasalCategoryLeft.observe(context as LifecycleOwner, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.categories_item_layout, parent, false)
        )

    }

    interface CallBacks {
        /**
         * english is the category's English name, used as the key whatever language is shown;
         * jsonFileName receives the item's drawable name.
         */
        fun counterCallback(english: String, selectedLanguageLeft: String, selectedLanguageRight: String, jsonFileName: String)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
        val categoryImageView: ImageView = itemView.findViewById(R.id.categoryImageView)
        /**
         * The whole row is the click target set in each observer update.
         */
        val root: ConstraintLayout = itemView.findViewById(R.id.categoryItemLayout_Root)

        /** The holder's one observer of the left-side language, replaced at each bind. */
        var languageObserver: Observer<String>? = null
    }
}
