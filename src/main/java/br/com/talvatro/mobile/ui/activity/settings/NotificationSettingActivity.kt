/*
 * Lets the user switch push notifications on or off, pick a sound and clear all notifications. On
 * each start the stored on/off flag is copied into the switch and statusPush, and only then are
 * the response handler and the switch's change listener attached. Toggling records the new value,
 * asks the application to enable or disable push, and saves the flag. A successful
 * PUSH_NOTIFICATION_STATUS response re-applies statusPush to the switch and reports the state.
 * Failures are shown as messages, and queued requests are cancelled on pause.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityNotificationSettingBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.storage.PushNotificationStorage

class NotificationSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationSettingBinding
    private lateinit var notificationManager: NotificationManager
    /**
     * Mirrors the switch's last chosen state: set from storage on start and from each toggle, and
     * read when a response arrives to pick the confirmation text.
     */
    private var statusPush: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        setupToolbar()
        setupButtonSound()
        setupButtonDeleteAllNotifications()
    }

    override fun onStart() {
        super.onStart()
        // The stored state is applied before the change listener is attached, so on the first
        // start restoring the switch sends no enable or disable request.
        checkStatusPushNotification()
        setupListenerResponseRequest()
        setupSwitchButtonEnablePushNotification()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Configuração - Notificações")
    }

    private fun setupToolbar() {
        binding.notificationSettingToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonDeleteAllNotifications() {
        binding.notificationSettingDeleteAllNotification.setOnClickListener {
            val intent = Intent(this, DeleteNotificationConfirmActivity::class.java)
            // When the confirmation screen returns RESULT_OK, onActivityResult shows its message.
            startActivityForResult(intent, 1234)
        }
    }

    private fun setupButtonSound() {
        binding.notificationSettingSoundButton.setOnClickListener {
            startActivity(Intent(this, SelectSoundsActivity::class.java))
        }
    }

    private fun checkStatusPushNotification() {
        val active = PushNotificationStorage(this).isActive()
        if (active) {
            binding.notificationSettingSwitchButtonActiveNotification.isChecked = true
            statusPush = true
            showButtonSound()
        } else {
            binding.notificationSettingSwitchButtonActiveNotification.isChecked = false
            statusPush = false
            hideButtonSound()
        }
    }

    private fun showButtonSound() {
        runOnUiThread {
            // Below Android O the button's visibility is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.notificationSettingSoundButton.visibility = View.VISIBLE
            }
        }
    }

    private fun hideButtonSound() {
        binding.notificationSettingSoundButton.visibility = View.GONE
    }

    private fun setupSwitchButtonEnablePushNotification() {
        binding.notificationSettingSwitchButtonActiveNotification.setOnCheckedChangeListener { _, isChecked ->
            statusPush = isChecked
            // Each toggle sends a request right away and saves the flag at once, before any
            // response arrives; for example, switching off hides the sound button, shows the
            // spinner and stores false.
            if (isChecked) {
                enablePushNotification()
                showButtonSound()
            } else {
                hideButtonSound()
                disablePushNotification()
            }
            PushNotificationStorage(this).setActive(isChecked)
        }
    }

    private fun disablePushNotification() {
        showLoading()
        (application as MyApplication).disablePushNotification()
    }

    private fun enablePushNotification() {
        showLoading()
        (application as MyApplication).enablePushNotification()
    }

    /**
     * The text depends on statusPush when the response arrives, so after two quick toggles both
     * responses report the later state.
     */
    private fun onResponseStatusPushNotification() {
        confirmStatusRequest()
        if (statusPush) {
            showMessage(
                getString(R.string.pushNotificationAtivo),
                EnumAlertType.SUCCESS
            )
        } else {
            showMessage(
                getString(R.string.pushNotificationDesativado),
                EnumAlertType.SUCCESS
            )
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.notificationSettingLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.notificationSettingLoading.visibility = View.GONE
        }
    }

    /**
     * Setting isChecked to the value it already holds does not call the change listener, so this
     * confirmation does not trigger another request.
     */
    private fun confirmStatusRequest() {
        runOnUiThread {
            binding.notificationSettingSwitchButtonActiveNotification.isChecked = statusPush
        }
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                when (response.requestType) {
                    RequestType.PUSH_NOTIFICATION_STATUS -> {
                        onResponseStatusPushNotification()
                    }
                    else -> Unit
                }
            } else {
                response.toResponseFailure(this).forEach {
                    showMessage(it.key, it.value)
                }
            }
            // Hidden after any response, whether it succeeded, failed or had another request type.
            hideLoading()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled result, or one without data or without a message extra, shows nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("message")?.let { showMessage(it, EnumAlertType.SUCCESS) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Requests still queued are cancelled whenever the screen leaves the foreground; onStart
        // registers the handler again.
        cancelRequests()
    }

    private fun cancelRequests() {
        applicationQueueRequest?.setCancelRequests()
    }

}
