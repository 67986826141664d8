/*
 * Builds the rows of a language spinner from Language items. Each row shows the language's name
 * next to an icon whose drawable is found by name at run time. getDropDownView reuses getView, so
 * the closed spinner and its open list share one layout and differ only by the optional rotation.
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
import com.example.englishdictionary.data.models.Language

class CustomSpinnerAdapterForLanguageSelector(
	context: Context,
	items: ArrayList<Language>,
	private var spinnerTypeToRotate: Boolean?
) : ArrayAdapter<Language>(context, 0, items) {

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = getView(position, convertView, parent)
		// Any non-null value, true or false, turns the row upside down. Only null leaves it
		// upright.
		spinnerTypeToRotate?.let { view.rotation = 180.0f }
		return view

	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val rowView = convertView ?: run {
			val inflater = LayoutInflater.from(context)
			inflater.inflate(R.layout.custom_language_selector_spinner_layout, parent, false)
		}

		val customSpinnerText = rowView.findViewById<TextView>(R.id.custom_spinner_label)
		val customSpinnerIcon = rowView.findViewById<ImageView>(R.id.custom_spinner_icon)

		val langModel = getItem(position)

		customSpinnerText.text = langModel?.name
		// The drawable is looked up by the lowercased name, so "English" finds "english". A null
		// item becomes the string "null", and getIdentifier returns 0 when no drawable has that
		// name.
		customSpinnerIcon.setImageResource(
			context.resources.getIdentifier(
				langModel?.name?.lowercase()
					.toString(), "drawable", context.packageName
			)
		)

		return rowView
	}
}
