package com.example.englishdictionary.ui.activities

/**
 * Same as the first callback: the permission result is discarded either way.
 */
internal object NotificationPermissionCallback2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
