/*
 * Shows a list of words as text rows and reports the index of a tapped row to
 * CallBacks.counterCallback, leaving it to the receiver to look up the word. The list is used as
 * passed in, so whoever changes it must notify the adapter.
 */
package com.example.englishdictionary.data.adapters.recyclerviewAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.databinding.DetectTextLayoutBinding
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.setOnSingleClick

class DetectedTextRecyclerAdapter(
    private val wordsList: ArrayList<String>,
    private val callBacks: CallBacks
) : RecyclerView.Adapter<DetectedTextRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return wordsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setText(wordsList[position])
        // The position is captured at bind time, so it is the index that held when the row was
        // last bound.
        holder.itemView.setOnSingleClick {
            callBacks.counterCallback(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            DetectTextLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val binding: DetectTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setText(str: String) {
            binding.detectedTextView.text = str
        }
    }
}
