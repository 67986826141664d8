package com.example.englishdictionary.ui.activities

/**
 * Second no-op handler for a boolean result during creation.
 */
object IgnoreBooleanOnCreateSecond : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {

    }
}
