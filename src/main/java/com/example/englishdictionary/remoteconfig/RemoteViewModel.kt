/*
 * Exposes the ad settings stored under the remote_topic key, parsed from JSON into
 * RemoteAdSettings with Gson. getRemoteConfig synchronously parses whatever values are active now.
 * getRemoteConfigSplash fetches and activates server values first, then posts the parsed result
 * into the remoteConfig LiveData.
 */
package com.example.englishdictionary.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.englishdictionary.R
import com.google.gson.Gson

private const val TAG = "RemoteViewModel"

class RemoteViewModel(private val repository: RemoteRepo) : ViewModel() {

    var remoteConfig = MutableLiveData<RemoteAdSettings>()



    fun getRemoteConfig(context: Context): RemoteAdSettings =
        Gson().fromJson(repository.getFirebaseRemoteConfig(context)
            .getString(context.getString(R.string.remote_topic)), RemoteAdSettings::class.java)

    /**
     * The completion listener is bound to the Activity, so it is removed if that Activity stops
     * before the fetch ends. A failed fetch is only logged.
     */
    fun getRemoteConfigSplash( context: Activity) {
        repository.getFirebaseRemoteConfig(context)
            .fetchAndActivate().addOnCompleteListener(
                context
            ) { task ->
                if (task.isSuccessful) {
                    remoteConfig.value = Gson().fromJson(
                        repository.getFirebaseRemoteConfig(context)
                            .getString(context.getString(R.string.remote_topic)),
                        RemoteAdSettings::class.java
                    )
                    Log.e(TAG, "getRemoteConfigSplash: ${remoteConfig.value}", )
                }
            }.addOnFailureListener {
                Log.d(TAG, "getRemoteConfigSplash failure : ${it.stackTrace}, reason:${it.message}")
            }
    }

}
