/*
 * Callback that hands an Int position back to its implementer.
 */
package com.example.englishdictionary.utils

interface CallBacks {
    fun counterCallback(position: Int)
}
