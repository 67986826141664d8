/*
 * Animator listener that restores the search header when the animation ends: it hides searchAV and
 * shows the search icon, mic icon, text field and camera icon.
 */
package com.example.englishdictionary.ui.activities

import android.animation.Animator
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.visible

class SearchAnimatorListener(private val binding: MainHeaderLayoutBinding) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Android also calls onAnimationEnd after a cancel, so the header is restored either way; the
     * start, cancel and repeat callbacks take no action.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.searchAV.gone()
        binding.searchImageView.visible()
        binding.micImageView.visible()
        binding.searchAutoCompleteTextView.visible()
        binding.camImageView.visible()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
