/*
 * Robolectric tests that drive the app's launch path (Splash, the permission screen, a
 * subscription screen, then Main) and also the drawer, the rating and exit dialogs and the
 * language picker. Each test builds an activity, advances the main looper with idle so timed work
 * runs, clicks through the shared click helper, and reads the next screen from the shadow's
 * nextStartedActivity. Which screen Splash's "Get started" opens depends on flags stored in
 * SharedPrefs, so the routing test sets them one at a time between calls to getStartedLeadsTo.
 * AppTest resets the database, Koin and the click guard around each test.
 */
package com.example.englishdictionary

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.remoteconfig.RemoteAdSettings
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.activities.FirstSubscriptionActivity
import com.example.englishdictionary.ui.activities.LanguagesActivity
import com.example.englishdictionary.ui.activities.MainActivity
import com.example.englishdictionary.ui.activities.PermissionActivity
import com.example.englishdictionary.ui.activities.SecondSubscriptionActivity
import com.example.englishdictionary.ui.activities.SplashActivity
import com.example.englishdictionary.utils.SELECTED_APP_LANGUAGE
import com.example.englishdictionary.utils.SharedPrefs
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launch, onboarding, the main screen, the drawer and the app language (issue 7). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    /**
     * A getter, so each use fetches the instance for the current test's application; the `!!`
     * fails the test if getInstance returns null.
     */
    private val prefs get() = SharedPrefs.getInstance(app)!!

    /**
     * Each call builds a new Splash, so flags saved between calls take effect; 9000 ms of looper
     * time passes the 8.2 s fallback, so the button must be visible whether or not config arrived.
     */
    private fun getStartedLeadsTo(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(9000)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashGetStartButton).visibility)
        click(splash, R.id.splashGetStartButton)
        // Takes the intent Splash started from the shadow's queue without launching that screen.
        return shadowOf(splash).nextStartedActivity
    }

    /** The remote config fetch succeeds with nothing published: Splash's observer gets the defaults, the splash
     * interstitial fails to load ("no fill") and "Get started" shows long before the 8.2 s fallback. */
    @Test
    fun splashConfigObserverRunsWithDefaultsAndShowsGetStartedEarly() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 8200 / 10 = 820 ms, a tenth of the fallback, so a visible button here can only come from
        // the config observer, not the timeout.
        idle(8200 / 10)
        // Compared by equals with a newly built default instance, so any published value would
        // make this fail.
        assertEquals(RemoteAdSettings(), splash.getViewModel<RemoteViewModel>().remoteConfig.value)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashGetStartButton).visibility)
        // The consent flow has run and what it learnt is kept.
        assertEquals(
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED,
            UserMessagingPlatform.getConsentInformation(app).privacyOptionsRequirementStatus
        )
    }

    /**
     * The expected route as flags are added: none gives PermissionActivity; the permission flag
     * alone gives FirstSubscriptionActivity with fromSplashScreen set; both flags give
     * MainActivity.
     */
    @Test
    fun splashGetStartedLeadsToPermissionThenSubscriptionThenMain() {
        assertEquals(PermissionActivity::class.java.name, getStartedLeadsTo().component!!.className)

        // The pref key is the string resource's text, not the resource id.
        prefs.saveData(app.getString(R.string.permission_screen), true)
        val subscription = getStartedLeadsTo()
        assertEquals(FirstSubscriptionActivity::class.java.name, subscription.component!!.className)
        assertTrue(subscription.getBooleanExtra("fromSplashScreen", false))

        prefs.saveData(app.getString(R.string.subscription_screen_showed), true)
        assertEquals(MainActivity::class.java.name, getStartedLeadsTo().component!!.className)
    }

    @Test
    fun permissionScreenAsksThenGoesToSubscription() {
        // The three permissions are granted beforehand, so tapping "allow" finds them already
        // held.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        click(permission, R.id.allowPermissionsPermissionTextView)
        val next = shadowOf(permission).nextStartedActivity
        assertEquals(FirstSubscriptionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromPermissionScreen", false))
        // One tap must record exactly one ask, stored as an Int counter.
        assertEquals(1, prefs.getInt(app.getString(R.string.notifications_permission_asked)))
        // The permission screen finishes itself, so Back from the subscription screen does not
        // return to it.
        assertTrue(permission.isFinishing)
    }

    @Test
    fun subscriptionScreensStayUnpaidAndCloseGoesToMain() {
        // Each subscription screen is paired with the id of its yearly plan, because the two
        // layouts name that control differently.
        val plans = mapOf(FirstSubscriptionActivity::class.java to R.id.yearlyPlanCardView,
            SecondSubscriptionActivity::class.java to R.id.cl_year_offer)
        for ((screen, plan) in plans) {
            val intent = Intent(app, screen).putExtra("fromSplashScreen", true)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Gives the screen's delayed start-up work 2 s of looper time before any click.
            idle(2000)
            click(activity, plan)
            click(activity, R.id.subscribe_now_container)
            // Comparing with true lets both false and a missing (null) value pass; tapping
            // subscribe must not mark the app purchased.
            assertFalse(prefs.getBoolean("KEY_IS_PURCHASED") == true)
            click(activity, R.id.close_IV)
            // Started with fromSplashScreen, the close button leads to Main on both screens.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    /** Drives the drawer's slide, which needs draw passes that Robolectric doesn't make. */
    private fun settle(drawer: androidx.drawerlayout.widget.DrawerLayout) =
        repeat(50) { drawer.computeScroll(); idle(20) }

    @Test
    fun mainScreenDrawerRatingAndExitDialog() {
        // With nothing purchased in a fresh test, the quiz row below must open a subscription
        // screen instead of a quiz.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2000)
        click(main, R.id.takeQuizLinearLayout)
        assertEquals(FirstSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(main, R.id.menuImageView)
        val drawer = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.mainActivityDrawerLayout)
        settle(drawer)
        // settle has run the open animation to its end, so the drawer counts as visible.
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        // The drawer shows the version text exactly, with no prefix.
        assertEquals("1.0", main.text(R.id.appVersionTextView))

        click(main, R.id.rateUs_layout)
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        val bar = rating.findViewById<MaterialRatingBar>(R.id.ratingBar)
        val button = rating.findViewById<TextView>(R.id.rateNowTextView)
        // The button label follows the rating: at 3 stars it reads feedback, at 4 rate now, so the
        // switch lies between 3 and 4.
        bar.rating = 3f
        assertEquals(main.getString(R.string.feedback), button.text.toString())
        bar.rating = 4f
        assertEquals(main.getString(R.string.rate_now), button.text.toString())
        // Dismissing the rating dialog also closes the drawer, as the check after settle shows.
        rating.dismiss()
        settle(drawer)
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))

        // With the drawer closed, Back opens the exit dialog; the identity check below makes sure
        // it is a new dialog, not the rating one.
        main.onBackPressedDispatcher.onBackPressed()
        idle(2000)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit !== rating && exit.isShowing)
        // "No" only dismisses the exit dialog.
        exit.findViewById<View>(R.id.noTextView).performClick()
        assertFalse(exit.isShowing)
    }

    @Test
    fun chosenAppLanguageIsSavedAndApplied() {
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val list = languages.findViewById<RecyclerView>(R.id.selectedLanguagesRecycler)
        // RecyclerView makes no rows until it has a size, so it is measured with unspecified specs
        // and laid out by hand into 1000x2000 px to create the view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The row at adapter position 1 (the second) is the one expected to save "es".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(languages, R.id.done)
        assertEquals("es", prefs.getString(SELECTED_APP_LANGUAGE))
        assertEquals(MainActivity::class.java.name, shadowOf(languages).nextStartedActivity.component!!.className)

        // A Main created after the choice resolves its strings in Spanish, so the saved language
        // is applied when the activity starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Favoritos", main.getString(R.string.favorites))
    }
}
