/*
 * A callable that opens FavoritesActivity from MainActivity through openActivity, with no extras.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.utils.openActivity

internal class OpenFavoritesAction(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openActivity(
            FavoritesActivity::class.java
        )
    }
}
