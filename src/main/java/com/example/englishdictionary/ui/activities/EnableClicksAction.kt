/*
 * A callable that sets MainActivity's isClickEnabled flag back to true when invoked.
 */
package com.example.englishdictionary.ui.activities

internal class EnableClicksAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.isClickEnabled = true
    }
}
