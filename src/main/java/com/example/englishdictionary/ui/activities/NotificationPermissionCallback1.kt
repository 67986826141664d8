package com.example.englishdictionary.ui.activities

/**
 * Permission result is ignored; granted or denied, nothing happens here.
 */
internal object NotificationPermissionCallback1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
