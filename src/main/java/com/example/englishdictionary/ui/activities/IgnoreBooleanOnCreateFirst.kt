package com.example.englishdictionary.ui.activities

/**
 * No-op handler for a boolean result during creation.
 */
object IgnoreBooleanOnCreateFirst : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {

    }
}
