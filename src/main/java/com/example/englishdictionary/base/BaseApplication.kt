/*
 * Sets up app-wide state when the process starts: it forces the light theme, initializes
 * text-to-speech, starts Koin with the repository and view model bindings, and creates the
 * analytics and app-open helpers held in the companion object. The class also registers itself
 * with the process lifecycle and as activity lifecycle callbacks. Of those callbacks, only resume
 * and pause do anything: they toggle a shared flag in the companion.
 */
package com.example.englishdictionary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.englishdictionary.ads.OpenApp
import com.example.englishdictionary.data.repository.DictionaryRepository
import com.example.englishdictionary.remoteconfig.RemoteRepo
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.analytics.FireBaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BaseApplication : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {


    companion object {
        /**
         * True from an activity's resume until its pause; during a switch between activities it is
         * briefly false, since the old one pauses before the new one resumes.
         */
        var isActivityRunning = false
        var appOpen: OpenApp? = null
        var firebaseAnalytic: FireBaseAnalytics? = null
    }

    /**
     * Each single binding yields one shared instance per Koin context, while each viewModel
     * binding builds a new instance per owner.
     */
    private val viewModelModule = module {
        // Provide Repositories
        single { DictionaryRepository(get()) }

        single { RemoteRepo() }
        // Provide ViewModel
        viewModel {
            MainViewModel(
                get(),
                get()
            )
        }

        viewModel {
            RemoteViewModel(
                get()
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Enforce light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        TextToSpeechManager.initialize(this)
        // Initialize Koin
        startKoin {
            androidContext(this@BaseApplication)
            androidLogger()
            loadKoinModules(listOf(viewModelModule))
            // Assigned inside the startKoin block, so it is set before onCreate returns and before
            // any activity is created.
            firebaseAnalytic = FireBaseAnalytics(context = this@BaseApplication)
        }

        appOpen = OpenApp(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerActivityLifecycleCallbacks(this)


    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        isActivityRunning = true
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityRunning = false
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
