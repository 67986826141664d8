/*
 * IOException whose message is always the fixed text "No internet connection".
 */
package com.example.englishdictionary.utils

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No internet connection"
}
