/*
 * Shows the letters as a row and lets the user pick one. A tap asks MainViewModel to load words
 * for that letter, stores the tapped index in the view model's activatedAlphabet, then tells the
 * AlphabetChanged listener. Binding reads activatedAlphabet back to colour the picked letter's row
 * as activated and every other row as deactivated. The view model's index is therefore the
 * selection state that the adapter and its host share.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.AlphabetsItemLayoutBinding
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.getColorCompat
import com.example.englishdictionary.utils.setOnSingleClick

class AlphabetsRecyclerAdapter(
    private val charList: List<Char>,
    private val context: Activity,
    private val viewModal: MainViewModel,
    private val alphabetChanged: AlphabetChanged
) : RecyclerView.Adapter<AlphabetsRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return charList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setText(charList[position], position, viewModal, context)
        // The handler captures the position and letter from bind time. Words are requested before
        // the index is stored, so the listener is told only after activatedAlphabet holds the new
        // value. Nothing here notifies the adapter, so rows already bound keep their colour until
        // they are bound again.
        holder.itemView.setOnSingleClick {
            viewModal.setWordsByAlphabet(charList[position].toString())
            viewModal.activatedAlphabet = position
            alphabetChanged.onAlphabetClicked(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AlphabetsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    class ViewHolder(private val binding: AlphabetsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setText(letter: Char, currentPosition: Int,viewModal:MainViewModel,context:Context) {
            binding.alphabetTextView.text = letter.toString()
            // For example, with activatedAlphabet 2 only the third letter gets activatedThesaurus
            // and every other position gets deactivatedThesaurus, so a reused holder is always
            // recoloured.
            if (currentPosition == viewModal.activatedAlphabet)
                binding.alphabetTextView.rootView.setBackgroundColor(context.getColorCompat(R.color.activatedThesaurus))
            else
                binding.alphabetTextView.rootView.setBackgroundColor(context.getColorCompat(R.color.deactivatedThesaurus))
        }
    }

    /**
     * Implemented by the host; this adapter always passes true.
     */
    interface AlphabetChanged {
        fun onAlphabetClicked(isClicked: Boolean)
    }
}
