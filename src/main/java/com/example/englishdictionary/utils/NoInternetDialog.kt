package com.example.englishdictionary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import com.example.englishdictionary.databinding.NoInternetDialogBinding

/**
 * Tells the user that there is no connection: "setting" opens the wireless settings, "cancle"
 * closes the dialog.
 */
class NoInternetDialog(activity: Activity) : Dialog(activity) {

    private val binding = NoInternetDialogBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        // A transparent window background, so only the layout's own shape is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.setting.setOnClickListener {
            // The dialog stays open behind the settings screen and is still there when the user
            // returns.
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        binding.cancle.setOnClickListener {
            dismiss()
        }
    }
}
