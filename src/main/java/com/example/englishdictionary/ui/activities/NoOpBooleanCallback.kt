/*
 * A boolean callback that ignores its result, for callers that need a do-nothing handler.
 */
package com.example.englishdictionary.ui.activities

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
