package com.example.englishdictionary.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One instance over the app's preferences file; a missing key reads as null, false or 0.
 */
class SharedPrefs private constructor(private val appContext: Context) {

    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key gives null here. saveData with null removes the key, so it reads back as null
     * too.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /**
     * apply() writes to disk in the background. Reads through prefs see the new value at once.
     */
    fun saveData(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun saveData(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun saveData(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val PREFS_NAME = "english_dictionary_prefs"

        @Volatile
        private var instance: SharedPrefs? = null

        /**
         * The instance is bound to the application context; a new Application (a new process, or
         * each test run) gets a new instance.
         */
        fun getInstance(context: Context): SharedPrefs = synchronized(this) {
            // Compared by identity: an instance built on a different application context is
            // replaced, never reused.
            instance?.takeIf { it.appContext === context.applicationContext }
                ?: SharedPrefs(context.applicationContext).also { instance = it }
        }
    }
}
