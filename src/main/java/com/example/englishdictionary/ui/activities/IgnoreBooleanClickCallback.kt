package com.example.englishdictionary.ui.activities

/**
 * Callback that deliberately discards the boolean result of a click.
 */
object IgnoreBooleanClickCallback : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p0: Boolean) {}
}
