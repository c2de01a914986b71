/*
 * Confirms a logout. The confirm button shows a spinner and asks the application to disable push
 * notifications. The handler registered in onCreate waits for a successful
 * PUSH_NOTIFICATION_STATUS response, then stops automatic updates, deletes the stored tracked list
 * and token, and restarts at the splash screen. Failed responses are shown as messages, while
 * cancel and the toolbar icon just leave the screen.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.databinding.ActivityLogoutBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity

class LogoutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupListenerResponse()
        setupButtonCancelar()
        setupButtonConfirmar()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Tela de Logout")
    }

    private fun setupToolbar() {
        binding.logoutToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonCancelar() {
        binding.logoutButtonCancelar.setOnClickListener { finish() }
    }

    private fun setupButtonConfirmar() {
        binding.logoutButtonConfirmar.setOnClickListener {
            showLoading()
            (application as MyApplication).disablePushNotification()
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.logoutLoading.visibility = View.VISIBLE
        }
    }

    /**
     * Wrapped in runOnUiThread so the response callback can call it whatever thread that callback
     * runs on.
     */
    private fun hideLoading() {
        runOnUiThread { binding.logoutLoading.visibility = View.GONE }
    }

    /**
     * Runs only after the server accepted the push-notification change, so a failed request leaves
     * the token and tracked list in place and only the error is shown.
     */
    private fun onResponsePushNotificationStatus() {
        applicationAutomaticUpdate?.unsubscribe()
        applicationAutomaticUpdate?.disconnect()
        TrackedListStorage(this).deleteList()
        TokenStorage(this).deleteToken()
        val intent = Intent(this, SplashScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the splash screen
        // cannot return to this or earlier screens; finish() then closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun setupListenerResponse() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                when (response.requestType) {
                    RequestType.PUSH_NOTIFICATION_STATUS -> {
                        onResponsePushNotificationStatus()
                    }
                    else -> Unit
                }
            } else {
                // Every entry returned by toResponseFailure is shown as a separate message.
                response.toResponseFailure(this).forEach {
                    showMessage(it.key, it.value)
                }
            }
            // Hidden for every response, including successful ones of other request types, which
            // are otherwise ignored.
            hideLoading()
        }
    }
}
