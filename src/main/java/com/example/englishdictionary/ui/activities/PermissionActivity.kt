/*
 * Asks the user for camera, microphone and (on Android 13+) notification permissions before moving
 * on to either a subscription screen or MainActivity. onCreate records that the screen was shown,
 * hides the notification row on older systems and wires two buttons. "Not now" skips the request,
 * while "Allow" picks a permission set by API level. Every request, granted or cancelled, runs
 * checkPermissions to tint granted rows green and then checkAllPermissions to navigate and finish.
 * Both exits store the notifications_permission_asked flag in SharedPrefs.
 */
package com.example.englishdictionary.ui.activities

import android.Manifest
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.databinding.ActivityPermissionBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.hasCameraPermissions
import com.example.englishdictionary.utils.hasMicPermission
import com.example.englishdictionary.utils.hasNotificationsPermissions
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.requestMultiplePermission
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.SharedPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionActivity: AppCompatActivity() {
    private val binding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }
    private val remoteViewModel by viewModel<RemoteViewModel>()
    /**
     * Read from SharedPrefs only on API 29 and later; on API 28 it stays false, so "Not now" there
     * leads to the subscription screen unless purchased.
     */
    private var isSubscriptionScreenShowed = false

    private fun askPermissionApi33() {
        // Both the grant and the cancel callbacks do the same thing, so the dialog's outcome never
        // changes where the user goes next. It only changes which rows are tinted before the
        // screen closes.
        requestMultiplePermission(
            this,
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ),
            click = {
                checkPermissions()
                checkAllPermissions()
            },
            onCancel = {
                checkPermissions()
                checkAllPermissions()
            }
        )
    }

    /**
     * Reached for API 30 through 32, because the caller checks SDK_INT > Q (29) strictly.
     */
    private fun askPermissionApi30To32() {
        requestMultiplePermission(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ),
            click = {
                checkPermissions()
                checkAllPermissions()
            },
            onCancel = {
                checkPermissions()
                checkAllPermissions()
            }
        )
    }

    private fun askPermissionApi29AndBelow() {
        requestMultiplePermission(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ),
            click = {
                checkPermissions()
                checkAllPermissions()
            },
            onCancel = {
                checkPermissions()
                checkAllPermissions()
            }
        )
    }

    /**
     * Runs after every permission request. Only the purchase state decides the destination here;
     * isSubscriptionScreenShowed is not consulted, unlike on the "Not now" path.
     */
    private fun checkAllPermissions() {
        if (!isPurchased()) {
            openActivity(
                getSubscriptionScreenFromRemote(this, remoteViewModel)
            ) {
                // The launched screen receives fromPermissionScreen = true in its launch block.
                putBoolean("fromPermissionScreen", true)
            }
        } else {
            openActivity(
                MainActivity::class.java
            )
        }
        // Stored as the integer 1, while permission_screen in onCreate is stored as a boolean.
        SharedPrefs.getInstance(this)?.saveData(
            getString(R.string.notifications_permission_asked), 1
        )
        // Closing this activity means Back from the next screen does not return to the permission
        // prompt.
        finish()
    }

    private var count = 0

    /**
     * Tints only the rows whose permission is currently held, so a denied permission keeps its
     * original icon colour.
     */
    private fun checkPermissions() {
        if (hasCameraPermissions()) {
            setCamImageTint()
        }
        if (hasMicPermission()) {
            setMicImageTint()
        }
        // Below API 33 the notification row stays hidden, so any tint applied at 120 is not
        // visible there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.notifyPermissionLayout.gone()
        }
        if (hasNotificationsPermissions()) {
            setNotifyImageTint()
        }
    }


    /**
     * SRC_IN replaces the icon's colour with green_tint while keeping its shape. The mic and
     * notification helpers below do the same for their own icons.
     */
    private fun setCamImageTint() {
        binding.camPermissionsImageViewEnd.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.green_tint
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun setMicImageTint() {
        binding.micPermissionsImageViewEnd.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.green_tint
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun setNotifyImageTint() {
        binding.notifyPermissionsImageViewEnd.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.green_tint
            ), PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Saved before any button is pressed, so the flag is set even if the user leaves without
        // choosing.
        SharedPrefs.getInstance(this)?.saveData(
            getString(R.string.permission_screen), true
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.notifyPermissionLayout.gone()
        }
        // Example: on API 28 this block is skipped and isSubscriptionScreenShowed keeps its
        // default false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSubscriptionScreenShowed = SharedPrefs.getInstance(this)?.getBoolean(
                getString(R.string.subscription_screen_showed)
            ) ?: false
        }
        binding.run {
            notNowPermissionTextView.simpleClick {
                SharedPrefs.getInstance(this@PermissionActivity)
                    ?.saveData(getString(R.string.notifications_permission_asked), 1)
                // A user who has not purchased and was never shown the subscription screen is sent
                // there. Anyone else goes to MainActivity.
                if (!isSubscriptionScreenShowed && !isPurchased()) {
                    openActivity(
                        getSubscriptionScreenFromRemote(this@PermissionActivity, remoteViewModel)
                    ) {
                        putBoolean("fromPermissionScreen", true)
                    }
                    finish()
                } else {
                    openActivity(
                        MainActivity::class.java
                    )
                    finish()
                }
            }

            allowPermissionsPermissionTextView.simpleClick {
                // Notification permission is only requested on Android 13 and later
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    askPermissionApi33()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ) {
                    askPermissionApi30To32()
                } else {
                    // Also reached on API 29 itself, because the branch above requires SDK_INT
                    // strictly greater than Q. API 31, for example, takes the branch above
                    // instead.
                    askPermissionApi29AndBelow()
                }

            }
        }
    }
}
