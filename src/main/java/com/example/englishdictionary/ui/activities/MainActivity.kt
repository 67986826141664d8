/*
 * The home screen of a dictionary app: a search box with suggestions and voice and camera input, a
 * word of the day with its definition, recent words, feature tiles, a navigation drawer, rating,
 * exit and info dialogs, a native ad and an in-app update check. In onCreate the views are bound,
 * notification permission is requested, the speech recognizer is created, and the drawer and
 * search listeners are wired before the word of the day is loaded. Each onResume checks for
 * updates, clears the search box, observes recent words and may show an interstitial. Most
 * navigation goes through InterstitialMain.instance.showMainInterAd with an action object to run,
 * and the value it returns is written back to the shared counter. The native ad layout is hidden
 * while the drawer or a dialog is open, and showNativeAdLayout decides whether it comes back
 * afterwards.
 */
package com.example.englishdictionary.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.databinding.ActivityMainBinding
import com.example.englishdictionary.databinding.ExitDialogueLayoutBinding
import com.example.englishdictionary.databinding.MainHeaderLayoutBinding
import com.example.englishdictionary.databinding.RatingDialogueLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.SharedPrefs
import com.example.englishdictionary.utils.SpeechListener
import com.example.englishdictionary.utils.SpeechListenerHelper
import com.example.englishdictionary.utils.TextToSpeechManager
import com.example.englishdictionary.utils.afterDelay
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.checkLocale
import com.example.englishdictionary.utils.consentFormForEurope
import com.example.englishdictionary.utils.delay
import com.example.englishdictionary.utils.getCurrentDate
import com.example.englishdictionary.utils.getFirstNonEmptyDefinition
import com.example.englishdictionary.utils.getPackageInfoCompat
import com.example.englishdictionary.utils.getSharedString
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.hasNotificationsPermissions
import com.example.englishdictionary.utils.invisible
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.isShowConsentButton
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.rateUs
import com.example.englishdictionary.utils.requestMultiplePermission
import com.example.englishdictionary.utils.requestPermission
import com.example.englishdictionary.utils.resetEditText
import com.example.englishdictionary.utils.sendUsEmail
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.shareApp
import com.example.englishdictionary.utils.showDialogIfNoInternet
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.system.exitProcess

/**
 * Implementing SpeechListener lets the speech helper report results back here, and DrawerListener
 * lets the native ad be hidden and restored as the drawer opens and closes.
 */
class MainActivity : AppCompatActivity(), SpeechListener, DrawerLayout.DrawerListener {

    /**
     * Assigned in checkForUpdate, which runs on every onResume, so it holds the manager created by
     * the latest resume; the snackbar action and onDestroy use it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * When true, onResume shows the fetching state and calls setWordOfTheDay again to refetch the
     * definition.
     */
    var isException = false
    /**
     * Set to true when the user picks an entry from the suggestion drop-down.
     */
    private var isShowFav = false
    /**
     * Created in onCreate, cancelled in onPause and destroyed in onDestroy; the safe calls skip
     * all three if creation gave null.
     */
    var sr: SpeechRecognizer? = null
    var suggestionsArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Read from shared preferences on first access and then cached by lazy, so a change to the
     * stored value is not seen until the activity is recreated; it is nullable and later
     * dereferenced with !!.
     */
    val wordOfTheDay: String? by lazy {
        getSharedString(
            getString(R.string.word_of_the_day_pref),
            "word_of_the_day"
        )
    }

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate, and then
     * shared by every method and listener that touches the main layout.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private val viewModal: MainViewModel = get()

    /**
     * Kept as a field across openings of the rating dialog and starts at 5, so tapping rate now
     * without touching the bar takes the rate > 3 branch and opens the store rating.
     */
    private var rate: Float = 5f
    val remoteViewModel: RemoteViewModel = get()
    var isClickEnabled = true
    /**
     * The order matters: the locale is checked before setContentView inflates the views, and the
     * ad load in checkIfAdAllowed needs binding to be set as content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance may return null, in which case the locale check is skipped.
        SharedPrefs.getInstance(this)?.let { checkLocale(it) }
        setContentView(binding.root)

        // Despite its name, this only starts the native ad load through showNative.
        checkIfAdAllowed()

        // Requested on every creation with no-op callbacks, so the result is not used here.
        requestPermission(
            this,
            permission = Manifest.permission.POST_NOTIFICATIONS,
            NoOpBooleanCallback,
            NoOpBooleanCallback
        )

        // Registers the back handler and all search header listeners before the speech recognizer
        // exists; the mic listeners only use sr later, at click time.
        initializeClickListeners()
        // Create SpeechRecognizer
        sr = SpeechRecognizer.createSpeechRecognizer(this)
        // The helper receives this activity as its SpeechListener, which is how
        // onSpeechRecognized, onSpeechError and onSpeechEnd below are reached.
        sr?.setRecognitionListener(SpeechListenerHelper(this))
        // Needed for onDrawerOpened and onDrawerClosed to hide and restore the native ad.
        binding.mainActivityDrawerLayout.addDrawerListener(this)

        // Set up DrawerLayout
        val headerView = binding.navigationView.getHeaderView(0)
        // The drawer items are looked up by id inside the first header view, so they must live in
        // that header layout.
        setDrawerItemsClickListeners(headerView)

        // Update UI-related items
        setWordOfTheDay()
        // initBinding wires the feature tiles and hides the pro badge for purchased users.
        initBinding()
        // showConsentForm decides whether the consent icon in the header is visible.
        showConsentForm()
    }

    // Display a Snackbar to prompt the user to restart the app to apply updates
    private fun showSnackBarForCompleteUpdate(parent: View) {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user taps RESTART or it is
        // dismissed.
        Snackbar.make(
            parent, "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // completeUpdate asks Play Core to install the downloaded update, which restarts the
            // app.
            setAction("RESTART") { appUpdateManager.completeUpdate() }
            setActionTextColor(ResourcesCompat.getColor(resources, R.color.textColor, theme))
            show()
        }
    }

    // Listener for app update state updates
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {

            // Only the DOWNLOADED install state triggers the restart prompt; every other state is
            // ignored.
            Log.d("TAG", "An update has been downloaded")
            val parent = binding.root
            showSnackBarForCompleteUpdate(parent)

        }
    }

    /**
     * A new manager is created on each call, and the check is asynchronous: the result arrives
     * later in the success listener, not before this method returns.
     */
    private fun checkForUpdate() {
        // Initialize app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Check if an app update is available
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The callback runs only when the info task succeeds; nothing here handles a failed task.
        appUpdateInfoTask.addOnSuccessListener { info ->
            val isUpdateAvailable = info.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE
            val isUpdateTypeAllowed = info.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE
            )
            // Both conditions are needed: for example, an update that is available but only
            // allowed as FLEXIBLE is not started and only logs "No Update available".
            if (isUpdateAvailable && isUpdateTypeAllowed) {
                // Starts the full-screen IMMEDIATE flow with this activity as host and request
                // code 100.
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    this,
                    100
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    /**
     * Only loads the native ad; no allow check is made in this method.
     */
    private fun checkIfAdAllowed() {

        showNative()
    }

    // Checks the notification permission status and requests permission if needed
    private fun checkNotificationPermission() {
        // A null prefs instance or a missing key both give 0, which counts as not yet asked.
        val sp = SharedPrefs.getInstance(this)
        val isNotificationsPermissionAsked =
            sp?.getInt(getString(R.string.notifications_permission_asked)) ?: 0
        // The request is made only on API 33 and above, when hasNotificationsPermissions returns
        // true and the stored flag is not 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (this.hasNotificationsPermissions() && isNotificationsPermissionAsked != 1) {
                requestPermission(
                    activity = this,
                    permission = android.Manifest.permission.POST_NOTIFICATIONS,
                    click = NoOpBooleanCallback,
                    onCancel = NoOpBooleanCallback
                )
            }
        }
    }

    // Handles the exit dialogue when the back button is pressed.
    private fun exitDialogue() {
        // The ad is hidden while the dialog is shown, and the dismiss listener below restores it.
        binding.adLayout.root.beGone()
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        val dialogueBinding = ExitDialogueLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogueBinding.root)
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default window frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Dismiss the dialog when "No" is clicked
        dialogueBinding.noTextView.simpleClick {
            dialog.dismiss()
        }

        // Exit the app when "Yes" is clicked
        dialogueBinding.yesTextView.simpleClick {
            // finishAffinity finishes every activity in this task, and exitProcess(0) then ends
            // the process.
            dialog.dismiss()
            finishAffinity()
            exitProcess(0)
        }
        dialog.show()
        // Set after show(), but it runs for every dismissal, including No, back press and outside
        // taps, since the dialog is cancelable.
        dialog.setOnDismissListener {
            showNativeAdLayout()
        }
    }

    // Manages the visibility of close, mic, and camera buttons based on the input text length
    private fun handleCloseButton(header: MainHeaderLayoutBinding, s: String) {
        // Empty text shows the mic and camera and hides the close icon; any text does the reverse,
        // matching what resetSearchViews restores.
        if (s.isEmpty()) {
            Log.e("TAG", "handleCloseButton:iiii ")
            header.closeImageView.gone()
            header.micImageView.visible()
            header.camImageView.visible()
        } else {
            header.closeImageView.visible()
            header.micImageView.gone()
            header.camImageView.gone()
            Log.e("TAG", "handleCloseButton:wo ")
        }
    }

    /**
     * Input level changes are not used on this screen.
     */
    override fun onRmsChanged(rmsdB: Float) {}

    // Handles drawer behavior when the user presses the back button.
    private fun handleDrawer() {
        // A back press closes an open drawer first and shows the exit dialog otherwise, so back
        // never finishes the activity directly.
        if (binding.mainActivityDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mainActivityDrawerLayout.close()
        } else {
            // Show the exit dialog
            exitDialogue()
        }
    }

    // Initializes bindings and click listeners for various UI components
    private fun initBinding() {
        // isPurchased returns a nullable Boolean, and == true treats null as not purchased.
        if (isPurchased() == true) {
            binding.icPro.gone()
        }
        // Every tile passes the same counter and the action to run; the returned value replaces
        // InterstitialMain.indexScreenAdCounterOdd, so tiles, search, speech, word of the day and
        // recent words on this screen all advance one shared counter.
        binding.favoritesConstraintLayout.setOnSingleClick {
            InterstitialMain.indexScreenAdCounterOdd = InterstitialMain.instance.showMainInterAd(
                this,
                "odd",
                InterstitialMain.indexScreenAdCounterOdd,
                remoteViewModel,
                OpenFavoritesAction(this)
            )
        }
        binding.conversationLinearLayout.setOnSingleClick {
            InterstitialMain.indexScreenAdCounterOdd = InterstitialMain.instance.showMainInterAd(
                this,
                "odd",
                InterstitialMain.indexScreenAdCounterOdd,
                remoteViewModel,
                OpenPhrasalCategoryAction(this)
            )
        }
        binding.thesaurusConstraintLayout.setOnSingleClick {
            InterstitialMain.indexScreenAdCounterOdd = InterstitialMain.instance.showMainInterAd(
                this,
                "odd",
                InterstitialMain.indexScreenAdCounterOdd,
                remoteViewModel,
                OpenThesaurusAction(this)
            )
        }
        binding.graLinearLayout.setOnSingleClick {
            InterstitialMain.indexScreenAdCounterOdd = InterstitialMain.instance.showMainInterAd(
                this,
                "odd",
                InterstitialMain.indexScreenAdCounterOdd,
                remoteViewModel,
                OpenGrammarAction(this)
            )
        }
        // The quiz skips the interstitial; non-buyers are sent to the subscription screen instead.
        binding.takeQuizLinearLayout.setOnSingleClick {
            if (isPurchased() == true) {
                binding.icPro.gone()
                openActivity(TakeQuizActivity::class.java)
            } else {
                // The screen class is chosen by getSubscriptionScreenFromRemote from the remote
                // config.
                openActivity(getSubscriptionScreenFromRemote(this, remoteViewModel))
            }
        }
    }

    // Initializes click listeners for various UI components
    private fun initializeClickListeners() {
        // Handle back button press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered with this activity as lifecycle owner and enabled from the start, so it
            // replaces the default back behaviour.
            override fun handleOnBackPressed() {
                handleDrawer()
            }
        })

        // Set listeners for search header layout
        binding.includedMainHeader.let { it ->
            it.searchAV.addAnimatorListener(SearchAnimatorListener(it))

            // Listener to open app languages activity
            it.appLanguagesIV.simpleClick {
                // Opens the language picker directly, with no interstitial.
                openActivity(LanguagesActivity::class.java)
            }

            // Listener to open the navigation drawer
            it.menuImageView.simpleClick {
                binding.mainActivityDrawerLayout.open()
            }

            // Listener for search button click
            it.searchImageView.simpleClick { _ ->
                val text: Editable = it.searchAutoCompleteTextView.getText()
                // Empty text shows a toast first; only non-empty text reaches the internet check
                // and the interstitial.
                if (text.isEmpty()) {
                    showToast(getString(R.string.please_enter_text_to_continue))
                } else {
                    if (isInternetOn() == true) {
                        // OpenAfterSearchAction receives the header binding so it can read the
                        // search text when the ad flow finishes.
                        InterstitialMain.indexScreenAdCounterOdd =
                            InterstitialMain.instance.showMainInterAd(
                                this,
                                "odd",
                                InterstitialMain.indexScreenAdCounterOdd,
                                remoteViewModel,
                                OpenAfterSearchAction(this, it)
                            )

                    } else {
                        this.showDialogIfNoInternet()
                    }
                }
            }

            // Listener to close the search view
            it.closeImageView.simpleClick {
                resetSearchViews()
            }

            // Listener for mic animation view
            it.micAnimationView.simpleClick { view ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // Runs in lifecycleScope on the main thread, so the coroutine is cancelled if
                    // the activity is destroyed.
                    MicStopHandler(this@MainActivity, it, view).stopMic()
                }
            }

            // Listener for mic image view
            it.micImageView.simpleClick {
                // MicPermissionCallback receives the outcome of the RECORD_AUDIO request.
                requestPermission(
                    this,
                    permission = Manifest.permission.RECORD_AUDIO,
                    MicPermissionCallback(this)
                )
            }

            // Listener for camera image view
            it.camImageView.simpleClick {
                // From API 29 only the camera permission is requested; below that, for example on
                // API 28, camera, read storage and write storage are requested together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Log.e("TAG", "initializeClickListeners: 10")
                    this.requestMultiplePermission(
                        activity = this,
                        permission = arrayOf(Manifest.permission.CAMERA),
                        click = CameraInterstitialCallback(this),
                        onCancel = NoOpBooleanCallback
                    )
                } else {
                    Log.e("TAG", "initializeClickListeners: 9")
                    this.requestMultiplePermission(
                        activity = this,
                        permission = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        click =
                        CameraStorageInterstitialCallback(this),
                        onCancel = NoOpBooleanCallback
                    )
                }
            }
            // invisible rather than gone keeps the diamond's space in the header, so the layout
            // does not shift for purchased users.
            if (isPurchased() == true) {
                it.diamondAnimationView.invisible()
            }

            // Listener for purchase status
            it.diamondAnimationView.simpleClick {
                openActivity(getSubscriptionScreenFromRemote(this, remoteViewModel))
            }

            // Listener for the search action on the keyboard
            it.searchAutoCompleteTextView.let { et ->
                et.setOnEditorActionListener(
                    TextView.OnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Here connectivity is checked before emptiness, the reverse of the
                            // search button: empty text while offline shows the no-internet
                            // dialog, not the toast.
                            if (isInternetOn()) {
                                if (it.searchAutoCompleteTextView.text.toString().isEmpty()) {
                                    showToast(
                                        getString(R.string.please_enter_text_to_continue)
                                    )
                                } else {
                                    // isClickEnabled guards against a second IME search opening
                                    // AfterSearchActivity twice; EnableClicksAction re-enables
                                    // it after 1000 ms.
                                    if (!isClickEnabled) {
                                        return@OnEditorActionListener true
                                    }
                                    isClickEnabled = false
                                    // SearchExtras fills the launch extras from the header
                                    // binding.
                                    openActivity(
                                        AfterSearchActivity::class.java,
                                        SearchExtras(it, this)
                                    )
                                    delay(EnableClicksAction(this), 1000L)
                                }
                            } else {
                                this.showDialogIfNoInternet()
                            }
                            // Returning true consumes the search action whichever branch ran; any
                            // other action returns false and gets the default editor handling.
                            true
                        } else {
                            false
                        }
                    }
                )

                // Add listener for text changed
                et.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        // Runs on every edit: it updates the close, mic and camera icons, strips
                        // whitespace, then asks the view model for suggestions for the stripped
                        // text.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Handle close button visibility
                            handleCloseButton(it, s.toString())

                            // Remove spaces if present
                            if (s.toString().isNotEmpty()) {
                                // Regex("\\s") removes every whitespace character, not only
                                // spaces, so pasted tabs or line breaks are removed too.
                                val s1 = s.toString().replace(Regex("\\s"), "")
                                if (s.toString() != s1) {
                                    val cursorPosition: Int =
                                        it.searchAutoCompleteTextView.getSelectionStart()
                                    val originalLength = s.toString().length
                                    val lengthAfterModification: Int = s1.length
                                    // setText re-enters onTextChanged with text that has no
                                    // whitespace, so the inner call skips this branch and the
                                    // strip does not loop. Worked example: "a b" with the cursor
                                    // at 3 becomes "ab", one character removed, so the cursor is
                                    // set to 3 - 1 = 2.
                                    it.searchAutoCompleteTextView.setText(s1)
                                    it.searchAutoCompleteTextView.setSelection(
                                        cursorPosition - (originalLength - lengthAfterModification)
                                    )
                                    // After the toast, a fresh LiveData from
                                    // getSuggestionWords(s1) is observed with the activity as
                                    // owner, and SuggestionsLoader handles each result.
                                    showToast(
                                        getString(R.string.spaces_are_not_allowed)
                                    )
                                }

                                // Handle suggestions
                                viewModal.getSuggestionWords(s1).observe(
                                    this@MainActivity,
                                    FunctionObserver(SuggestionsLoader(this@MainActivity, it) as (Any?) -> Unit)
                                )
                            } else {
                                // Clearing the box removes the adapter and closes the list, so old
                                // suggestions are not shown for empty input.
                                it.searchAutoCompleteTextView.setAdapter(null)
                                it.searchAutoCompleteTextView.dismissDropDown()
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    }
                )

                // Listener for suggestion item click
                it.searchAutoCompleteTextView.setOnItemClickListener { _, _, _, _ ->
                    isShowFav = true
                    // Picking a suggestion detaches the adapter and closes the drop-down.
                    it.searchAutoCompleteTextView.setAdapter(null)
                    it.searchAutoCompleteTextView.dismissDropDown()
                }
            }
            // consentFormForEurope opens the consent form again on demand.
            it.icConsentForm.simpleClick {
                this.consentFormForEurope()
            }
        }
    }

    // Initializes UI components related to the navigation drawer.
    private fun setDrawerItemsClickListeners(headerView: View) {

        // Navigate to app languages activity when clicked
        headerView.findViewById<LinearLayout>(R.id.appLanguages_layout).setOnSingleClick {
            // Opens the language picker without closing the drawer first, unlike the other items.
            openActivity(LanguagesActivity::class.java)
        }

        // Share the app when clicked
        headerView.findViewById<LinearLayout>(R.id.share_layout).simpleClick {
            // The drawer is closed before sharing, so onDrawerClosed can restore the ad.
            binding.mainActivityDrawerLayout.close()
            shareApp()
        }

        // Show rating dialog when clicked
        headerView.findViewById<LinearLayout>(R.id.rateUs_layout).simpleClick {
            // The dialog is shown before the drawer closes; the 700 ms delayed hide in
            // showRatingDialog runs after onDrawerClosed has had a chance to make the ad visible
            // again.
            showRatingDialog()
            binding.mainActivityDrawerLayout.close()
        }

        // Send feedback email when clicked
        headerView.findViewById<LinearLayout>(R.id.feedback_layout).simpleClick {
            this.sendUsEmail()
            binding.mainActivityDrawerLayout.close()
        }

        // Open privacy policy URL in browser when clicked
        headerView.findViewById<LinearLayout>(R.id.privacyPolicy_layout).simpleClick {
            val url = "https://apps-policy.example/p/privacy-policy.html"
            // Opens the policy page in whichever app handles ACTION_VIEW for that URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            binding.mainActivityDrawerLayout.close()
        }

        // Set build version on the app version text view
        headerView.findViewById<TextView>(R.id.appVersionTextView).let {
            // Fills the version text once, when the drawer is set up in onCreate.
            setBuildVersion(it)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
        // Whether the ad comes back is decided by showNativeAdLayout, not just by closing the
        // drawer.
        showNativeAdLayout()
    }

    override fun onDrawerOpened(drawerView: View) {
        // The ad is always hidden while the drawer is open.
        binding.adLayout.root.beGone()
    }

    // Displays a rating dialog and handles user interactions
    private fun showRatingDialog() {
        // Delayed, because the drawer is closed right after this dialog opens and onDrawerClosed
        // would otherwise show the ad again under the dialog.
        afterDelay(700) {
            binding.adLayout.root.beGone()
        }

        // Setup the dialog
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        val ratingBinding = RatingDialogueLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(ratingBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        ratingBinding.ratingAV.addAnimatorListener(RatingAnimationListener(ratingBinding))

        // Listen for rating changes
        ratingBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            rate = rating
            // Ratings below 4 relabel the button as feedback: 2 shows the feedback text and 4
            // shows rate now.
            ratingBinding.rateNowTextView.text = if (rating < 4) {
                getString(R.string.feedback)
            } else {
                getString(R.string.rate_now)
            }
        }

        // Handle rate now button click
        ratingBinding.rateNowTextView.simpleClick {
            // Three paths: 0 shows a toast and keeps the dialog open, 4 or 5 open the store
            // rating, and 1 to 3 open the feedback email; the last two dismiss the dialog.
            if (rate < 1) {
                showToast(getString(R.string.select_rating_to_continue))
            } else if (rate > 3) {
                this.rateUs()
                dialog.dismiss()
            } else {
                this.sendUsEmail()
                dialog.dismiss()
            }
        }

        // Handle cancel button click
        ratingBinding.cancelTextView.simpleClick {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
        // Set after show(), but it also covers cancel, back and outside taps, so the ad is
        // restored on every close.
        dialog.setOnDismissListener {
            showNativeAdLayout()
        }
    }

    // Sets the build version on the provided TextView instance.
    private fun setBuildVersion(textView: TextView) {
        // If the package cannot be found, the stack trace is printed and the text view keeps its
        // layout text.
        try {
            val pInfo = this.packageManager.getPackageInfoCompat(this.packageName, 0)
            val version = pInfo.versionName
            textView.text = version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The recognized text is searched through the same interstitial path as typed search;
     * SpeechTextBundleFiller puts the text into the launch extras.
     */
    override fun onSpeechRecognized(text: String) {
        try {
            // Any exception from the ad call goes to onError, which shows its message and resets
            // the mic views.
            InterstitialMain.indexScreenAdCounterOdd =
                InterstitialMain.instance.showMainInterAd(
                    this,
                    "odd",
                    InterstitialMain.indexScreenAdCounterOdd,
                    remoteViewModel,
                    { openActivity(AfterSearchActivity::class.java, SpeechTextBundleFiller(text)) }
                )
        } catch (e: Exception) {
            onError(e.message.toString())
        }
    }

    override fun onSpeechError(errorMessage: String) {
        onError(errorMessage)
    }

    // Handles speech recognition errors and displays an error message to the user.
    private fun onError(errorMessage: String) {
        // The message is both logged and shown, then the mic UI is reset so the user can try
        // again.
        Log.e("TAG", "onSpeechError: $errorMessage")
        showToast(errorMessage)
        resetMic()
    }

    // Resets the microphone-related UI elements.
    private fun resetMic() {
        // The mic and camera are shown whatever the current search text is, and the listening
        // animation is hidden.
        binding.includedMainHeader.let {
            it.micImageView.visibility = View.VISIBLE
            it.camImageView.visibility = View.VISIBLE
            it.micAnimationView.visibility = View.GONE

        }
    }

    override fun onSpeechEnd() {
        // The end of speech only resets the mic views; the result is handled in
        // onSpeechRecognized.
        resetMic()
    }

    // Resets the views related to search functionality.
    private fun resetSearchViews() {
        // Does nothing when the box is already empty; otherwise it clears the text and restores
        // the same icon state that handleCloseButton sets for empty input.
        binding.includedMainHeader.let { h ->
            if (h.searchAutoCompleteTextView.text.toString().isNotEmpty()) {
                h.searchAutoCompleteTextView.text.clear()
                h.searchAutoCompleteTextView.resetEditText(h.searchConstraintLayout)
                h.closeImageView.gone()
                h.micImageView.visible()
                h.camImageView.visible()
            }
        }
    }

    // Shows the first non-empty definition, or a no-data message
    fun setDefinition(
        binding: ActivityMainBinding,
        wordDataList: List<WordData>?,
    ) {
        // orEmpty turns a null list into an empty one, so both null and a list with no usable
        // definition show the no-data message.
        val textShow = wordDataList.orEmpty().getFirstNonEmptyDefinition()
        if (textShow.isNotEmpty()) {
            binding.definitionTextView.text = textShow
        } else {
            binding.definitionTextView.text = getString(R.string.no_data_found)
        }
    }

    // Sets the word of the day and its definition in the app UI.
    @Suppress("KotlinConstantConditions")
    private fun setWordOfTheDay() {
        // Any exception while wiring is logged and the rest is skipped; for example, a null
        // wordOfTheDay makes the !! on the fetch call throw after the text and click listeners are
        // already set, so no definition is fetched.
        try {
            binding.wordOfTheDayConstraintLayout.setOnSingleClick {
                try {
                    if (isInternetOn() == true) {
                        InterstitialMain.indexScreenAdCounterOdd =
                            InterstitialMain.instance.showMainInterAd(
                                this,
                                "odd",
                                InterstitialMain.indexScreenAdCounterOdd,
                                remoteViewModel,
                                WordOfTheDayOpener(this)
                            )
                    } else {
                        this.showDialogIfNoInternet()
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "wordOfTheDay click: ${e.message}")
                }
            }

            // Update UI with the word of the day and its definition
            binding.wordTextView.text = this.wordOfTheDay
            binding.volumeUPImageView.simpleClick {
                // The !! is evaluated at click time, outside the try in this method.
                TextToSpeechManager.getInstance().speak(this.wordOfTheDay!!)
            }
            // After the date, the definition is fetched by observing fetchWordData for the word,
            // and WordOfTheDayListHandler receives the binding and this activity.
            binding.dateTextView.text = getCurrentDate()

            // Listener to show word of the day information dialog when info icon is clicked
            binding.infoImageView.simpleClick {
                showInfoDialogue()
            }

            // Fetch and display definition of the word of the day
            viewModal.fetchWordData(this.wordOfTheDay!!).observe(
                this@MainActivity,
                FunctionObserver(WordOfTheDayListHandler(binding, this) as (Any?) -> Unit)
            )
        } catch (e: Exception) {
            Log.e("TAG", "setWordOfTheDay: ${e.message}")
        }
    }

    // Retrieves recent words from the ViewModel and updates the UI
    private fun setRecentWord() {
        // Called from every onResume, and the click listeners below are set again on each emission
        // of the recent words list.
        viewModal.getRecentWords().observe(this) { recentWordsList ->

            if (recentWordsList.isNotEmpty()) {
                binding.recentWordsTextView.text = ""
                var textShow = ""

                // Display up to 10 recent words if available
                if (recentWordsList.size >= 10) {
                    // At most the first 10 words are joined: a list of 15 shows indices 0 to 9.
                    for (i in 1..10) {
                        textShow = textShow + recentWordsList[i - 1].word + ", "
                    }
                } else {
                    for (i in recentWordsList.indices) {
                        textShow += recentWordsList[i].word + ", "
                    }
                }

                // Set recent words text
                binding.recentWordsTextView.text = textShow.substring(0, textShow.length - 2)
            } else {
                // Before this else, the trailing ", " is cut off: ["cat", "dog"] builds "cat, dog,
                // " and shows "cat, dog".
                binding.recentWordsTextView.text = getString(R.string.no_recent_word_to_show)
            }

            // Handle click on "See All"
            binding.seeAllTextView.setOnSingleClick {
                // "See All" and the recent words card run the same action through the shared
                // counter.
                InterstitialMain.indexScreenAdCounterOdd =
                    InterstitialMain.instance.showMainInterAd(
                        this,
                        "odd",
                        InterstitialMain.indexScreenAdCounterOdd,
                        remoteViewModel,
                        OpenRecentWordsAction(this)
                    )
            }

            // Handle click on the recent words layout
            binding.recentWordsConstraintLayout.setOnSingleClick {
                InterstitialMain.indexScreenAdCounterOdd =
                    InterstitialMain.instance.showMainInterAd(
                        this,
                        "odd",
                        InterstitialMain.indexScreenAdCounterOdd,
                        remoteViewModel,
                        OpenRecentWordsAction(this)
                    )
            }
        }
    }

    // Shows a dialog with information about the word of the day.
    private fun showInfoDialogue() {
        // Hide the ad layout while the dialog is open
        binding.adLayout.root.beGone()

        // Set up the dialog
        val dialog = Dialog(this, R.style.RoundedDialog)
        // The RoundedDialog style on the line above shapes this dialog; the layout needs a
        // TextView with the okay button id, since findViewById is not null-checked.
        dialog.setContentView(R.layout.word_of_the_day_info_dialogue_layout)
        val okayTextView = dialog.findViewById<TextView>(R.id.dialogue_okay_button_TextView)
        okayTextView.simpleClick {
            dialog.dismiss()
        }
        dialog.show()
        dialog.setOnDismissListener {
            showNativeAdLayout()
        }
    }

    override fun onResume() {
        // Every resume runs the update check, clears the search box and observes recent words
        // before the interstitial step.
        super.onResume()
        // Check for app updates
        checkForUpdate()

        // Reset search views
        resetSearchViews()

        // Set recent word
        setRecentWord()

        // If exception occurred, display fetching view and show word of the day
        if (isException) {
            // The loading animation and fetching text stay until the re-run setWordOfTheDay
            // delivers a result.
            binding.definitionTextView.text = getString(R.string.fetching)
            binding.loadingAnimationView.visible()
            setWordOfTheDay()
        }

        // The interstitial shown on resume depends on remoteViewModel config; OnResumeAdAction
        // runs when it is done.
        InterstitialMain.instance.showAd {
            // showADNow gets this activity and the remote view model, and OnResumeAdAction runs
            // afterwards.
            InterstitialMain.instance
                .showADNow(this@MainActivity, remoteViewModel, OnResumeAdAction)
        }
    }

    override fun onPause() {
        // Recognition and speech output are stopped and the mic views reset, so the screen is not
        // left in a listening state when it comes back.
        super.onPause()
        // Cancel any ongoing speech recognition
        sr?.cancel()

        // Stop any ongoing text-to-speech
        TextToSpeechManager.getInstance().stopSpeaking()

        // Reset the microphone
        resetMic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recognizer is released; appUpdateManager must have been assigned in checkForUpdate
        // for the unregister below to run.
        sr?.destroy()
        // Unregister listener for app updates
        appUpdateManager.unregisterListener(listener)
    }

    private fun showNative() {
        // The ad is requested only in the small layout, and whether it shows depends on the remote
        // nativeMain flag; there is no parent layout and no failure listener.
        NativeAdsManager.loadNativeAdNow(
            binding = binding,
            activity = this,
            nativeId = getString(R.string.native_main),
            parentConstraintLayout = null,
            remoteValue = remoteViewModel.getRemoteConfig(this).nativeMain.isTrue(),
            adLayout = R.layout.native_small,
            failureListener = null
        )
    }


    private fun showConsentForm() {
        binding.includedMainHeader.let {
            // isShowConsentButton decides the icon's visibility each time this runs, which is once
            // in onCreate.
            if (isShowConsentButton()) {
                it.icConsentForm.beVisible()
            } else {
                it.icConsentForm.beGone()
            }
        }

    }

    private fun showNativeAdLayout() {
        // Cases: purchased or unknown (null) leaves the layout as it is; offline shows it; online
        // shows it only when remote nativeMain is true and hides it otherwise.
        if (isPurchased() == false) {
            if (isInternetOn() == true) {
                if (remoteViewModel.getRemoteConfig(this).nativeMain.isTrue()
                    && isPurchased() == false
                ) {
                    binding.adLayout.root.beVisible()
                } else {
                    binding.adLayout.root.beGone()
                }
            } else {
                // Offline, the layout is made visible without checking the remote flag.
                binding.adLayout.root.beVisible()
            }
        }
    }

}
