/*
 * Listens to the rating dialog animation and does work only at its end: it shows the rating bar
 * and hides the animation view. Start, cancel and repeat are left empty.
 */
package com.example.englishdictionary.ui.activities

import android.animation.Animator
import com.example.englishdictionary.databinding.RatingDialogueLayoutBinding
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.visible

class RatingAnimationListener(private val binding: RatingDialogueLayoutBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * This is the only place the views are swapped.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.ratingBar.visible()
        binding.ratingAV.gone()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
