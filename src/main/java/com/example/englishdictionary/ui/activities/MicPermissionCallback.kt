/*
 * On a granted result, swaps the mic icon for its animation view, then calls initMic with the
 * activity and its sr.
 */
package com.example.englishdictionary.ui.activities

import android.view.View
import com.example.englishdictionary.utils.initMic

internal class MicPermissionCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val binding = activity.binding.includedMainHeader
            // INVISIBLE keeps the icon's layout space, so the header does not shift while the
            // animation shows.
            binding.micImageView.visibility = View.INVISIBLE
            binding.micAnimationView.visibility = View.VISIBLE
            initMic(activity, activity.sr)
        }
    }
}
