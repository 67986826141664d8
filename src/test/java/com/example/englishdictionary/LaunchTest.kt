package com.example.englishdictionary

import android.view.View
import com.example.englishdictionary.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashShowsGetStarted() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashGetStartButton).visibility)
    }
}
