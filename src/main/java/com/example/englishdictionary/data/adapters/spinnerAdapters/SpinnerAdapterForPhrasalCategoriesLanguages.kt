/*
 * Builds spinner rows for Languages items from the same layout the language selector uses. Each
 * row shows the item's language text next to a drawable looked up by that text. The open list is
 * drawn by getView too, and can be turned upside down.
 */
package com.example.englishdictionary.data.adapters.spinnerAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.Languages

class SpinnerAdapterForPhrasalCategoriesLanguages(
	context: Context,
	items: ArrayList<Languages>,
	private var spinnerTypeToRotate: Boolean?
) : ArrayAdapter<Languages>(context, 0, items) {

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = getView(position, convertView, parent)
		// Rotation is applied whenever spinnerTypeToRotate is non-null, whatever its value.
		spinnerTypeToRotate?.let { view.rotation = 180.0f }
		return view
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// Reuses the recycled row when the framework passes one and inflates the layout only when
		// it passes null.
		val rowView = convertView ?: run {
			val inflater = LayoutInflater.from(context)
			inflater.inflate(R.layout.custom_language_selector_spinner_layout, parent, false)
		}

		val customSpinnerText = rowView.findViewById<TextView>(R.id.custom_spinner_label)
		val customSpinnerIcon = rowView.findViewById<ImageView>(R.id.custom_spinner_icon)

		val langModel = getItem(position)

		customSpinnerText.text = langModel?.language
		// The icon is the drawable named after the lowercased language, so "French" looks up
		// "french". A null item is looked up as "null".
		customSpinnerIcon.setImageResource(
			context.resources.getIdentifier(
				langModel?.language?.lowercase()
					.toString(), "drawable", context.packageName
			)
		)

		return rowView
	}

}
