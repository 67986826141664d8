package com.example.englishdictionary.ui.activities

import android.animation.Animator
import com.example.englishdictionary.databinding.RatingDialogueLayoutBinding
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.visible

class RatingAnimationListener(private val binding: RatingDialogueLayoutBinding) : Animator.AnimatorListener {
    /**
     * Start, cancel and repeat need no action.
     */
    override fun onAnimationStart(p0: Animator) {

    }

    /**
     * Once the animation finishes, the rating bar takes the place of the animation view; a cancel
     * leaves the animation showing.
     */
    override fun onAnimationEnd(p0: Animator) {
        binding.ratingBar.visible()
        binding.ratingAV.gone()
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }
}
