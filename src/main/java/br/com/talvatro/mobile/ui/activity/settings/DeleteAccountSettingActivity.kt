/*
 * Runs the account-deletion settings screen, where the delete button unlocks only after the user
 * types a confirmation phrase taken from a string resource. Pressing the button shows a loading
 * view and queues a POST request on the nullable applicationQueueRequest; if that queue is null,
 * nothing is queued and no listener is set. The response listener is registered in onStart and
 * pending requests are cancelled in onPause. A successful DELETE_ACCOUNT response logs the user
 * off, and a failure hides the loading view and shows each failure message.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityDeleteAccountSettingBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.replaceToStringBold
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestPOSTDeleteAccount
import br.com.talvatro.mobile.network.service.ServiceRunRequest

class DeleteAccountSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeleteAccountSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeleteAccountSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        setupToolbar()
        setupLabelMessageDeleteAccount()
        setupEditVerification()
        setupButtonDeleteAccount()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Configuração - Deletar Conta")
    }

    private fun setupToolbar() {
        binding.deleteAccountSettingToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupLabelMessageDeleteAccount() {
        // The "$1" token in the description is replaced with the same lowercased phrase that
        // setupEditVerification compares against, so the phrase shown and the phrase checked come
        // from one resource.
        binding.deleteAccountSettingDescription.text =
            getString(R.string.descricaoExcluirConta).replaceToStringBold(
                "$1",
                getString(R.string.excluirMinhaConta).lowercase(),
                this
            )
    }

    // The delete button is only enabled while the typed text matches the confirmation phrase
    private fun setupEditVerification() {
        val textComparison = getString(R.string.excluirMinhaConta).lowercase()
        binding.deleteAccountSettingEditVerification.onChangeText {
            // Both sides are lowercased, so the match ignores case but not spacing: a typed phrase
            // with an extra trailing space keeps the button disabled.
            if (it.lowercase() == textComparison) {
                enableButton()
            } else {
                disableButton()
            }
        }
    }

    private fun enableButton() {
        binding.deleteAccountSettingButtonDelete.apply {
            isEnabled = true
            alpha = 1F
        }
    }

    private fun disableButton() {
        binding.deleteAccountSettingButtonDelete.apply {
            isEnabled = false
            // The half alpha dims the button so its disabled state is visible, alongside isEnabled
            // blocking clicks.
            alpha = 0.5F
        }
    }

    private fun setupButtonDeleteAccount() {
        binding.deleteAccountSettingButtonDelete.setOnClickListener {
            executeRequestDeleteAccount()
        }
    }

    private fun executeRequestDeleteAccount() {
        // The loading view is shown before the request is queued; a failed response hides it.
        showLoading()
        // The result does not come back here; it arrives through the listener registered in
        // setupListenerResponseRequest.
        applicationQueueRequest?.addRequest(RequestPOSTDeleteAccount().request)
    }

    private fun onResponseDeleteAccount() {
        // Success ends the session through logoff, with this activity as the context.
        ServiceRunRequest.logoff(this)
    }

    private fun showLoading() {
        // runOnUiThread lets this be called from any thread; from the click handler it already
        // runs on the main thread and executes at once.
        runOnUiThread {
            binding.deleteAccountSettingLoading.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart sets the listener again each time the screen becomes visible,
        // after onPause has cancelled pending requests.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener {
            // A failed response is shown as messages and the loading view is hidden, so the user
            // can retry.
            if (it.status) {
                // Only DELETE_ACCOUNT results act here; successful responses of any other type are
                // ignored.
                when (it.requestType) {
                    RequestType.DELETE_ACCOUNT -> onResponseDeleteAccount()
                    else -> {}
                }
            } else {
                // The view change is posted through runOnUiThread so it is applied on the main
                // thread whatever thread delivers the response.
                runOnUiThread { binding.deleteAccountSettingLoading.visibility = View.GONE }
                // Each failure entry whose alert type is null is skipped; the others go to
                // showMessage with their key.
                it.toResponseFailure(this).forEach { message ->
                    message.value?.let { enumAlertType ->
                        showMessage(
                            message.key,
                            enumAlertType
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause pairs with the listener set in onStart, so requests queued by this
        // screen do not stay pending after it loses the foreground.
        applicationQueueRequest?.setCancelRequests()
    }
}
