package com.example.englishdictionary.ads

import android.app.Activity
import android.app.Dialog
import com.example.englishdictionary.databinding.LayoutAppOpenLoadingBinding

/** The dialog shown over the current screen while an app-open ad comes up. */
class AppOpenLoading(activity: Activity) : Dialog(activity) {
    init {
        setContentView(LayoutAppOpenLoadingBinding.inflate(layoutInflater).root)
        // Back cannot dismiss it, so whoever shows it has to dismiss it.
        setCancelable(false)
    }
}
