/*
 * Supplies top-level extension and helper functions for view visibility and enabling, toasts, JSON
 * loading from raw resources, connectivity checks, permissions, sharing, dialogs, consent and
 * timers. A few private file-level variables hold state that several functions share: the
 * no-internet dialog, the registered network callback, a click-blocking flag and a consent-button
 * flag. Click guards work in pairs: simpleClick and setOnSingleClick read the flag through
 * getSingleClick, and blockClicksFor sets it and schedules its reset on the main thread.
 * registerNetworkCallbacks must run before unregisterNetworkCallbacks, which reads the stored
 * callback. dismissIfNoInternet closes the dialog that showDialogIfNoInternet last created.
 */
package com.example.englishdictionary.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.example.englishdictionary.R
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.databinding.LoadingDialogueBinding
import com.example.englishdictionary.databinding.QuizLostDialogueLayoutBinding
import com.example.englishdictionary.databinding.QuizWonDialogueLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.activities.FirstSubscriptionActivity
import com.example.englishdictionary.ui.activities.SecondSubscriptionActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import java.text.DateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

/**
 * Only a VISIBLE view gets hidden, becoming GONE when gone is true and INVISIBLE otherwise; a view
 * that is INVISIBLE or GONE always becomes VISIBLE, so calling this twice on a hidden view ends
 * with it hidden again.
 */
fun View.toggleVisibility(gone: Boolean = false) {
    if (visibility == View.VISIBLE) {
        if (gone) {
            this.gone()
        } else {
            this.invisible()
        }
    } else {
        this.visible()
    }
}

/**
 * Resets alpha to fully opaque, undoing the dimmed alpha that disable sets.
 */
fun View.enabled() {
    isEnabled = true
    alpha = 1f
}

fun View.disable(alpha: Float = 0.7f) {
    isEnabled = false
    this.alpha = alpha
}

/**
 * Each default reads the view's current margin, so callers can change one side, for example
 * setMargins(top = 16), and keep the other three; a view without MarginLayoutParams defaults to 0.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // The cast is not a safe cast, so a view whose layoutParams are not MarginLayoutParams throws
    // ClassCastException here. Reassigning layoutParams afterwards triggers a new layout pass with
    // the new margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun ImageView.setImageTintByColorString(colorString: String) {
    try {
        // Parse the color string to a color int value
        val colorInt = Color.parseColor(colorString)

        // Set the image tint with the parsed color
        setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    } catch (e: IllegalArgumentException) {
        // Invalid color string format: fall back to transparent
        val defaultColor = Color.TRANSPARENT
        setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Validates with the same parser that setImageTintByColorString uses, so a string accepted here
 * will not hit that function's transparent fallback; for example "#FF0000" returns true and "red1"
 * returns false.
 */
fun isValidColor(colorString: String): Boolean {
    return try {
        Color.parseColor(colorString)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * Runs an external ping with one packet and treats exit code 0, meaning a reply arrived, as
 * connected.
 */
fun Context.isConnected(): Boolean {
    val process = Runtime.getRuntime().exec("ping -c 1 google.com")
    return try {
        // waitFor blocks the calling thread until the ping process exits, and the finally block
        // destroys the process even when the wait is interrupted.
        process.waitFor() == 0
    } finally {
        process.destroy()
    }
}

/**
 * Posting to the main looper means the task always runs on the main thread, whichever thread calls
 * this.
 */
fun delay(task: () -> Unit, delayMillis: Long) {
    Handler(Looper.getMainLooper()).postDelayed({
        // Code to be delayed
        task.invoke()
    }, delayMillis)
}

/**
 * A view that is not attached to a window has no windowToken, in which case nothing is hidden.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    windowToken?.let {
        imm.hideSoftInputFromWindow(it, 0)
    }
}

/**
 * T is reified, so the target class is known at runtime and Gson can deserialize into it without a
 * Class argument. The whole resource is read into memory as one string before parsing.
 */
inline fun <reified T> Context.getClassObjectFromJson(@RawRes resourceId: Int): T {
    val jsonString = this.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    val gson = Gson()
    return gson.fromJson(jsonString, T::class.java)
}

/**
 * Gson parses the JSON into an array because the element type of an array is kept at runtime; the
 * array is then copied into a mutable ArrayList for callers.
 */
fun Context.getJsonFromRawResource(@RawRes resourceId: Int): ArrayList<Language> {
    val json: String = resources.openRawResource(resourceId)
        .bufferedReader()
        .use { it.readText() }
    val gson = Gson()
    val result: Array<Language> = gson.fromJson(json, Array<Language>::class.java)

    return ArrayList(result.toList())
}

private var noInternetDialog: NoInternetDialog? = null

/**
 * Reports whether clicks are currently blocked; the click guards in this file skip their listener
 * while this returns true.
 */
fun getSingleClick(): Boolean {
    return singleClick
}

fun setSingleClick(singleClick: Boolean) {
    // The qualified name is needed because the parameter shadows the file-level property of the
    // same name.
    com.example.englishdictionary.utils.singleClick = singleClick
}

/**
 * Returns a new Spannable and leaves the receiver unchanged. The range is half-open, so
 * "Hello".colorSubstring(c, 1, 3) colors "el"; an index outside the string makes setSpan throw
 * IndexOutOfBoundsException.
 */
fun String.colorSubstring(
    color: Int, startIndex: Int, endIndex: Int
): Spannable {
    val spannableString: Spannable = SpannableString(this)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Clearing focus first and handing it to the parent stops the field from getting focus again at
 * once; the parent must be focusable for requestFocus to succeed.
 */
fun View.resetEditText(parentLayout: ConstraintLayout) {
    clearFocus()
    parentLayout.requestFocus()
    hideKeyboard()
}

/**
 * Holds the single callback that registerNetworkCallbacks last created; registering again
 * overwrites it, so unregisterNetworkCallbacks only ever removes the most recent one.
 */
private var networkCallback: ConnectivityManager.NetworkCallback? = null

fun Context.isInternetOn(): Boolean {

    // Get the connectivity manager service
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Returns a Network object corresponding to
    // the currently active default data network.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and above, a network counts as online only when it uses cellular or Wi-Fi
        // transport, so a network using some other transport alone leads to false.
        connectivityManager.activeNetwork?.let {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
            // getNetworkCapabilities can return null for a network that has just gone away, which
            // counts as offline.
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) == true
            ) {
                return true
            }
        } ?: run {
            // No active network at all means offline.
            return false
        }
    } else {
        // Before API 23, the older NetworkInfo API is used and a connection that is still being
        // set up already counts as online.
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        activeNetworkInfo?.let {
            // connected to the internet
            if (activeNetworkInfo.isConnectedOrConnecting) {
                // Returns a Boolean indicating whether there is a connection
                return true
            }
        } ?: run {
            return false
        }
    }
    return false
}

/**
 * The dialog reference is kept in noInternetDialog so that dismissIfNoInternet can close it later;
 * each call made while offline replaces the stored reference. actionListener runs only when the
 * check finds a connection.
 */
fun Activity.showDialogIfNoInternet(actionListener: (() -> Unit)? = null) {
    if (!this.isInternetOn()) {

        // If there is no internet then show a dialog asking the user to connect

        noInternetDialog = NoInternetDialog(this)
        noInternetDialog?.show()
    } else {
        // If Internet is on then run the block where you want to implement another action
        actionListener?.invoke()
    }
}

/**
 * Does nothing when showDialogIfNoInternet has never shown a dialog.
 */
fun dismissIfNoInternet() {
    noInternetDialog?.apply {
        dismiss()
    }
}

/**
 * The callback is registered on the ConnectivityManager taken from activity, not on the receiver,
 * and only on API 24 and above. It is kept in the file-level networkCallback so it can be
 * unregistered later.
 */
fun ConnectivityManager.registerNetworkCallbacks(
    activity: Context,
    onNetworkAvailableListener: (() -> Unit)? = null,
    onNetworkLostListener: (() -> Unit)? = null
) {
    networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.e("internet**", "onAvailable")
            onNetworkAvailableListener?.invoke()
        }

        override fun onLost(network: Network) {
            Log.e("internet**", "onLost")
            onNetworkLostListener?.invoke()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            Log.e("internet**", "onCapabilitiesChanged")
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            Log.e("internet**", "onLinkPropertiesChanged")
        }
    }
    val builder: NetworkRequest.Builder = NetworkRequest.Builder()
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The request asks only for the internet capability, so onAvailable and onLost fire for
        // any network that offers it.
        connectivityManager.registerNetworkCallback(
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback!!
        )
    }
}

/**
 * Relies on registerNetworkCallbacks having stored a callback; if none is stored, the non-null
 * assertion throws NullPointerException.
 */
fun ConnectivityManager.unregisterNetworkCallbacks() {
    // Stop listening for internet availability
    unregisterNetworkCallback(networkCallback!!)
}

/**
 * Wraps Retrofit's asynchronous enqueue in two lambdas and returns the callback it creates.
 * Retrofit calls onResponse for every HTTP response, including error status codes, so onSuccess
 * must check response.isSuccessful; onFail receives only network or conversion failures.
 */
fun <T> Call<T>.addEnqueue(
    onSuccess: (Response<T>) -> Unit = {},
    onFail: (Throwable) -> Unit = {},
    context: Context
): Callback<T> {
    val callback = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            onSuccess(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onFail(t)
        }
    }
    enqueue(callback)
    return callback
}

/**
 * The stroke width is converted from dp to pixels using the screen density, for example 2 dp at
 * density 3.0 gives a 6 px stroke. A dash width of 0 draws a solid line.
 */
fun Context.createBackgroundDrawable(
    cornerRadiusResId: Int, strokeWidthDp: Int, strokeColorResId: Int, colorResId: Int
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.cornerRadius = resources.getDimension(cornerRadiusResId)
    drawable.setStroke(
        (strokeWidthDp * resources.displayMetrics.density).toInt(),
        ColorStateList.valueOf(ContextCompat.getColor(this, strokeColorResId)),
        0f,
        0f
    )
    drawable.setColor(
        ContextCompat.getColor(this, colorResId)
    )
    return drawable
}

fun Context.getColorCompat(colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * trimIndent removes the common leading whitespace and the blank first and last lines, so the
 * shared text starts with the recommendation line.
 */
fun Context.shareApp() {
    val i = Intent(Intent.ACTION_SEND)
    i.type = "text/plain"
    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))

    var sAux = "\n            " + "\nLet me recommend you this application English Dictionary" + "\n\n"
    sAux += "https://play.google.com/store/apps/details?id=app.sample.lexicon" + "\n            " + "\n            \n            "

    i.putExtra(Intent.EXTRA_TEXT, sAux.trimIndent())
    startActivity(Intent.createChooser(i, "choose one"))
}

/**
 * The watcher strips every whitespace character as the user types and reports the cleaned text
 * through textToReturn.
 */
fun textInputWithoutSpace(editText: EditText, textToReturn: (String) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            val newText = s.toString().replace("\\s".toRegex(), "")

            if (s.toString() != newText) {
                val cursorPosition: Int = editText.selectionStart
                val offset: Int = s.toString().length - newText.length
                // setText runs this watcher again; on that second pass the text has no whitespace,
                // so the branch is skipped and the recursion stops. textToReturn is therefore
                // called twice for one edit that removed spaces, both times with the cleaned text.
                editText.setText(newText)
                // The cursor moves back by the number of characters removed; for example typing
                // "ab c" with the cursor at 4 gives "abc", an offset of 1 and a cursor at 3.
                editText.setSelection(cursorPosition - offset)
                editText.context.showToast(
                    editText.context.getString(
                        R.string.spaces_are_not_allowed
                    )
                )
            }
            textToReturn(newText)
        }
    })
}

/**
 * If the clipboard service is not available, nothing is copied. The clip carries the label
 * "copied" along with the text.
 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard: ClipboardManager? =
        ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("copied", text)
    clipboard?.setPrimaryClip(clip)
}

/**
 * Any failure, such as no app being able to handle ACTION_SEND, is shown to the user as a toast
 * and logged instead of being thrown.
 */
fun Context.shareText(txt: String) {
    try {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, txt)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "")
        startActivity(shareIntent)
    } catch (e: Exception) {
        e.message?.let {
            this.showToast(it)
        }
        Log.e("TAG", "shareText_Exception: ${e.message}")

    }
}

/**
 * All views guarded by simpleClick or setOnSingleClick share the one singleClick flag, so a click
 * on any of them blocks clicks on all of them for delayMillis. The flag is set before the listener
 * runs, so a second tap during the listener's work is ignored.
 */
fun View.simpleClick(delayMillis: Long = 1000L, listener: View.OnClickListener) {
    setOnClickListener { v ->
        if (!getSingleClick()) {
            blockClicksFor(delayMillis)
            listener.onClick(v)
        }
    }
}

/**
 * Resource names are lowercase, hence the lowercase conversion with a fixed locale; getIdentifier
 * returns 0 when no drawable with that name exists.
 */
fun Context.getDynamicDrawable(name: String): Int {
    return resources.getIdentifier(name.lowercase(Locale.ROOT), "drawable", packageName)
}

/**
 * Formats today's date in the default locale's default date style.
 */
fun getCurrentDate(): String {
    return DateFormat.getDateInstance().format(System.currentTimeMillis())
}

/**
 * Returns true only when a stored value for the purchase key is exactly true; a missing
 * SharedPrefs instance or a missing value gives false.
 */
fun Context.isPurchased(): Boolean {

    SharedPrefs.getInstance(this)
        ?.getBoolean("KEY_IS_PURCHASED")?.let {
            return it == true
        }
    return false
}

/**
 * The receiver must be an Activity, or the cast throws ClassCastException. The result arrives in
 * that activity's onRequestPermissionsResult under requestCode.
 */
fun Context.requestCameraPermission(requestCode: Int) {
    ActivityCompat.requestPermissions(
        this as Activity, arrayOf(
            Manifest.permission.CAMERA
        ), requestCode
    )
}

fun Activity.checkPermissionIfGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * PermissionX first shows a reason dialog for denied permissions, then offers to send the user to
 * Settings for ones denied permanently. The final callback calls click with true when all are
 * granted; otherwise it shows a toast and calls onCancel.
 */
fun Context.requestPermission(
    activity: FragmentActivity,
    permission: String,
    click: ((isGranted: Boolean) -> Unit)? = null,
    onCancel: ((isDenied: Boolean) -> Unit)? = null
) {
    PermissionX.init(activity)
        .permissions(permission)
        .onExplainRequestReason { scope, deniedList ->
            val msg = getString(R.string.permission_request_explain_msg)
            val okString = getString(R.string.okay)
            val cancel = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, msg, okString, cancel)
        }
        .onForwardToSettings { scope, deniedList ->
            val msg = getString(R.string.permission_denied)
            val okString = getString(R.string.okay)
            val cancel = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, msg, okString, cancel)
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                showToast(getString(R.string.permission_setting_msg))
                onCancel?.invoke(true)
            }
        }
}

/**
 * Follows the same flow as requestPermission for several permissions at once; click runs only when
 * every permission in the array is granted.
 */
fun Context.requestMultiplePermission(
    activity: FragmentActivity,
    permission: Array<String>,
    click: ((isGranted: Boolean) -> Unit)? = null,
    onCancel: ((isDenied: Boolean) -> Unit)? = null
) {
    PermissionX.init(activity)
        .permissions(*permission)
        .onExplainRequestReason { scope, deniedList ->
            val msg = getString(R.string.permission_request_explain_msg)
            val okString = getString(R.string.okay)
            val cancel = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, msg, okString, cancel)
        }
        .onForwardToSettings { scope, deniedList ->
            val msg = getString(R.string.permission_denied)
            val okString = getString(R.string.okay)
            val cancel = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, msg, okString, cancel)
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                showToast(getString(R.string.permission_setting_msg))
                onCancel?.invoke(true)
            }
        }
}

/**
 * Same flow as requestMultiplePermission, but the dialogs use the "allow" label for their positive
 * button and onCancel takes no argument.
 */
fun Context.requestXPermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
    click: ((isGranted: Boolean) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    PermissionX.init(activity).permissions(*permissions).onExplainRequestReason { scope, deniedList ->
        val msg = getString(R.string.permission_request_explain_msg)
        val okString = getString(R.string.allow)
        val cancel = getString(R.string.cancel)
        scope.showRequestReasonDialog(deniedList, msg, okString, cancel)
    }.onForwardToSettings { scope, deniedList ->
        val msg = getString(R.string.permission_denied)
        val okString = getString(R.string.allow)
        val cancel = getString(R.string.cancel)
        scope.showForwardToSettingsDialog(deniedList, msg, okString, cancel)
    }.request { allGranted, grantedList, deniedList ->
        if (allGranted) {
            click?.invoke(true)
        } else {
            showToast(getString(R.string.permission_setting_msg))
            onCancel?.invoke()
        }
    }
}

/**
 * As with requestCameraPermission, the receiver must be an Activity.
 */
fun Context.requestRecordAudioPermission(requestCode: Int) {
    ActivityCompat.requestPermissions(
        this as Activity, arrayOf(
            Manifest.permission.RECORD_AUDIO
        ), requestCode
    )
}

/**
 * The extras lambda runs with a fresh Bundle as its receiver, so a caller can write
 * openActivity(X::class.java) { putString("k", v) }; the bundle is attached even when the lambda
 * adds nothing.
 */
fun <T> Context.openActivity(
    activityClass: Class<T>, extras: Bundle.() -> Unit = {}
) {
    val intent = Intent(this, activityClass)
    val bundle = Bundle()
    extras.invoke(bundle)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The market: scheme opens the store app on this app's own package page; when no installed app
 * handles that scheme, a toast is shown instead.
 */
fun Activity.rateUs() {
    val uri = Uri.parse("market://details?id=$packageName")
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}

fun Context.hasCameraPermissions() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

fun Context.hasMicPermission() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

fun Context.hasStoragePermissions() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
) == PackageManager.PERMISSION_GRANTED

fun Context.hasRecordAudioPermission() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

fun Context.hasNotificationsPermissions() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.POST_NOTIFICATIONS
) == PackageManager.PERMISSION_GRANTED

fun getNetworkCallback(): ConnectivityManager.NetworkCallback? {
    return networkCallback
}

fun setNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback?) {
    com.example.englishdictionary.utils.networkCallback = networkCallback
}

/**
 * API 33 and above requires flags wrapped in PackageInfoFlags; older versions take the plain int,
 * which is why the deprecation warning is suppressed there.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
}

/**
 * Reads a string from the named private preferences file; if the key is absent, defaultValue is
 * returned, which is null when not given.
 */
fun Context.getSharedString(prefName: String, key: String, defaultValue: String? = null): String? {
    return getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultValue)
}

/**
 * The callback is created enabled and tied to this LifecycleOwner, so it stops receiving back
 * presses once the owner is destroyed. While active, it replaces the default back behavior
 * entirely.
 */
fun LifecycleOwner.activityBackPress(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    backPressListener: () -> Unit
) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressListener.invoke()
        }
    })
}

/**
 * Shows a full-screen dialog that cannot be dismissed with back, using the won layout when at
 * least half the answers are correct and the lost layout otherwise.
 */
fun Context.showResultDialog(
    totalCorrectAns: Int, totalWrongAns: Int, onButtonClicked: () -> Unit
) {
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.setCancelable(false)
    // For example 3 correct and 2 wrong give 60.0, which selects the won layout. With no answers
    // at all, 0.0 divided by 0 is NaN, and NaN >= 50 is false, so the lost layout is shown.
    val percentage = (totalCorrectAns.toDouble() / (totalWrongAns + totalCorrectAns)) * 100
    if (percentage >= 50) {
        val binding = QuizWonDialogueLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        binding.correctTextView.text = getString(R.string.no_of_correct_ans, totalCorrectAns)
        binding.wrongTextView.text = getString(R.string.no_of_wrong_ans, totalWrongAns)

        // On the won layout the callback runs before the dialog is dismissed, while on the lost
        // layout the dialog is dismissed first.
        binding.getStartFrameLayoutLayout.simpleClick {
            onButtonClicked()
            dialog.dismiss()
        }
    }else{
        val binding = QuizLostDialogueLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        binding.correctTextView.text = getString(R.string.no_of_correct_ans, totalCorrectAns)
        binding.wrongTextView.text = getString(R.string.no_of_wrong_ans,totalWrongAns)

        binding.getStartFrameLayoutLayout.simpleClick {
            dialog.dismiss()
            onButtonClicked()
        }
    }
    dialog.show()
}

/**
 * Walks the words in list order and their meanings' definitions in order, returning the first
 * definition that is not empty. For example, if the first word only has "" and the second has "a
 * fruit", the result is "a fruit"; if none qualifies, an empty string is returned.
 */
fun List<WordData>.getFirstNonEmptyDefinition(): String {
    // Iterate over each WordData in the list
    this.forEach { wordData ->
        // Iterate over each meaning in the WordData
        wordData.meanings.flatMap { it.definitions }.forEach { definition ->
            // Check if the definition is non-empty
            if (definition.definition.isNotEmpty()) {
                return definition.definition
            }
        }
    }
    // Return empty string if no non-empty definition found
    return ""
}

/**
 * Appends each string in turn and colors exactly the range just appended. For example, ("Hi ",
 * red) then ("there", blue) colors 0 to 3 red and 3 to 8 blue.
 */
fun TextView.setTextWithColoredSubstrings(substrings: List<Pair<String, Int>>) {
    val builder = SpannableStringBuilder()
    for (pair in substrings) {
        val start = builder.length
        builder.append(pair.first)
        val end = builder.length
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, pair.second)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
}

/**
 * Falls back to "en" when no language is saved. The new Configuration carries only the locale, so
 * the base context's resources are updated from a configuration whose other fields are left at
 * their defaults.
 */
fun Activity.checkLocale(prefs: SharedPrefs) {
    // Retrieve the saved language from SharedPreferences
    val language = prefs.getString(SELECTED_APP_LANGUAGE)
    Log.e("TAG", "checkLocale: $language")
    // Set the locale based on the retrieved language
    val locale = Locale(language ?: "en")
    val config = Configuration()
    config.locale = locale
    baseContext.resources.updateConfiguration(
        config, baseContext.resources.displayMetrics
    )
}

/**
 * Builds the loading dialog without showing it, so the caller decides when to call show; unlike
 * showLoadingDialogue, it can be canceled with back but not by touching outside.
 */
fun Context.initializeLoadingDialogue(str: String? = null): Dialog {
    val dialog = Dialog(this)
    try {
        dialog.setCanceledOnTouchOutside(false)

        val dialogBinding: LoadingDialogueBinding = LoadingDialogueBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        if (null != str) {
            dialogBinding.loadingTextView.text = str
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    } catch (_: Exception) {
    }
    return dialog
}

/**
 * Shows the dialog at once and makes it impossible to cancel, so the caller must dismiss the
 * returned dialog. Any exception during setup is swallowed, and the dialog is returned anyway,
 * possibly without content or not shown.
 */
fun Context.showLoadingDialogue(str: String? = null): Dialog {
    val dialog = Dialog(this)
    try {
        dialog.setCancelable(false)

        val dialogBinding: LoadingDialogueBinding = LoadingDialogueBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)
        if (null != str) {
            dialogBinding.loadingTextView.text = str
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    } catch (_: Exception) {
    }
    return dialog
}

/**
 * A link that no app can open, or that fails to parse, is silently ignored.
 */
fun Activity.showMoreAppsAndTermCondition(link: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: Exception) {
    }
}

/**
 * Tries the Gmail app directly first. If that launch throws for any reason, it falls back to a
 * mailto chooser with the same address and subject, and shows a toast if no mail app can handle
 * that either.
 */
fun Context.sendUsEmail() {
    val emailTo = arrayOf("support@mail.example")
    val subject = this.getString(R.string.app_name)
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "plain/text"
        intent.setPackage("com.google.android.gm")
        intent.putExtra(Intent.EXTRA_EMAIL, emailTo)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        startActivity(intent)
    } catch (e: Exception) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:${emailTo[0]}")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // Launch intent chooser
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."))
        } catch (ex: ActivityNotFoundException) {
            // No email client installed
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Requests an update of the consent information; on success, the consent form is loaded and shown
 * if the platform requires it. When the form finishes, isShowConsentButton records whether privacy
 * options must be offered. Update failures are only logged.
 */
fun Activity.consentFormForEurope() {
    // Debug settings for the EEA geography (DEBUG_GEOGRAPHY_EEA)
    val debugSettings = ConsentDebugSettings.Builder(this)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedId("x")
        .build()
    val params: ConsentRequestParameters = ConsentRequestParameters.Builder().build()

    // here Access the ConsentInformation instance from UserMessagingPlatform
    val consentInformation = UserMessagingPlatform.getConsentInformation(this)

    //here Requesting consent information update
    consentInformation.requestConsentInfoUpdate(this, params, {
        //Callback on successful consent info update
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
            val message = String.format("%s: %s", it?.errorCode, it?.message)
            Log.e("consentForm**", message)
            isShowConsentButton = consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }
    }, { //Callback on failure during consent info update
        val message = String.format("%s: %s", it.errorCode, it.message)
        Log.e("consentForm**", message)
    })

    // These logs run right after the update request is started, not after its callbacks, so they
    // show the values as they are at that moment.
    Log.e("ConsentInformation", "showConsentForm: $isShowConsentButton")
    Log.e(
        "ConsentInformation",
        "showConsentForm n: ${consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED}"
    )
}

/**
 * Set by the consent form callback and by setShowConsentButton, and read through
 * isShowConsentButton().
 */
private var isShowConsentButton = false


/**
 * For example "MainActivity" gives "Main"; a class name without "Activity" comes back unchanged.
 */
fun Activity.getActivityName() = javaClass.simpleName.substringBefore("Activity")

/**
 * The first remote flag takes priority over the second, and when neither applies the first
 * subscription screen is the default.
 */
fun getSubscriptionScreenFromRemote(activity: Activity, remoteViewModel: RemoteViewModel): Class<*> {
    val subscriptionScreen: Class<*> = if (remoteViewModel.getRemoteConfig(activity).firstSubscriptionScreen.isTrue()) {
        FirstSubscriptionActivity::class.java
    } else if (remoteViewModel.getRemoteConfig(activity).secondSubscriptionScreen.isTrue()) {
        SecondSubscriptionActivity::class.java
    } else {
        FirstSubscriptionActivity::class.java
    }
    return subscriptionScreen
}

/**
 * Returns the 26 uppercase letters A to Z in order.
 */
fun generateAlphabets(): List<Char> {
    return ('A'..'Z').toList()
}

/**
 * Keeps drawing from 0 until max until the result differs from previousIndex. When previousIndex
 * lies in that range, max must be at least 2, or the loop never ends; a max of 0 makes random
 * throw on the empty range.
 */
fun generateRandomIndex(max: Int, previousIndex: Int): Int {
    var randomIndex = previousIndex
    while (randomIndex == previousIndex) {
        randomIndex = (0 until max).random()
    }
    return randomIndex
}

/**
 * Counts down from the receiver to 0 inclusive, calling onTick once per second, so 3 ticks 3, 2,
 * 1, 0 and calls onFinish after four one-second waits. The scope is not tied to any lifecycle, so
 * callers must cancel the returned Job to stop it early.
 */
fun Int.countDownTimer(
    onTick: (Int) -> Unit, onFinish: () -> Unit
): Job {
    var countIn = this@countDownTimer
    return CoroutineScope(Dispatchers.Main).launch {
        while (countIn >= 0) {
            onTick(countIn)
            // Switching to IO only for the wait keeps onTick and onFinish on the main thread,
            // where they can update views.
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.delay(1000L)
            }
            countIn--
        }
        onFinish()
    }
}

/**
 * Unlike delay, this Handler uses the calling thread's Looper, so it must be called from a thread
 * that has one; the task then runs on that thread.
 */
fun afterDelay(delayMillis: Long, task: () -> Unit) {
    Handler().postDelayed({
        task.invoke()
    }, delayMillis)
}

/**
 * Asks for free-form recognition in the given locale with at most one result. A null recognizer
 * means nothing starts, and a thrown exception's message is shown as a toast when activity is not
 * null.
 */
fun initMic(
    activity: Activity?,
    speechToTextLauncher: SpeechRecognizer?,
    locale: String = "en-GB"
) {
    val speechRegIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    speechRegIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    speechRegIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale)
    speechRegIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
    try {
        speechToTextLauncher?.startListening(speechRegIntent)
    } catch (e: Exception) {
        e.message?.let {
            activity?.showToast(it)
        }
    }
}

/**
 * Same guard as simpleClick, sharing the same singleClick flag.
 */
fun View.setOnSingleClick(delayMillis: Long = 1000L, listener: View.OnClickListener) {
    setOnClickListener { v ->
        if (!getSingleClick()) {
            blockClicksFor(delayMillis)
            listener.onClick(v)
        }
    }
}

/**
 * Must be called before the action it guards so that taps arriving in the meantime see the flag
 * set. The reset runs on the main thread after delayMillis, and every pending reset clears the
 * flag, even if a later call set it again.
 */
fun blockClicksFor(delayMillis: Long) {
    setSingleClick(true)
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({

        setSingleClick(false)
    }, delayMillis)
}

/**
 * Global gate for all guarded click listeners; true means taps are currently ignored.
 */
private var singleClick = false

fun isShowConsentButton(): Boolean {
    return isShowConsentButton
}

fun setShowConsentButton(isShowConsentButton: Boolean) {
    // The qualified name is needed because the parameter shadows the file-level property of the
    // same name.
    com.example.englishdictionary.utils.isShowConsentButton = isShowConsentButton
}
