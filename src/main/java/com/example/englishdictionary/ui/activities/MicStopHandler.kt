/*
 * Stops listening on the activity's sr, if one exists, then restores the mic icon and hides the
 * permission alert layout passed in by the caller.
 */
package com.example.englishdictionary.ui.activities

import android.view.View
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.visible

internal class MicStopHandler(
    private val activity: MainActivity,
    private val binding: MainHeaderLayoutBinding,
    private val permissionMicAlertLayout: View
) {
    fun stopMic() {
        // When sr is null this call is skipped, but the two view changes below still run.
        activity.sr?.stopListening()
        binding.micImageView.visible()
        permissionMicAlertLayout.gone()
    }
}
