/*
 * Runs a confirmation screen that deletes all of the user's notifications. The confirm button
 * queues a DELETE request on the nullable applicationQueueRequest and shows a loading view. A
 * successful response clears the locally stored notification list, returns RESULT_OK with a
 * "message" extra holding a success string, and finishes. A failed response hides the loading view
 * and shows its messages. As on the account screen, the listener is set in onStart and pending
 * requests are cancelled in onPause.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityDeleteNotificationConfirmBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.request.RequestDELETEAllNotifications
import br.com.talvatro.mobile.storage.NotificationListStorage

class DeleteNotificationConfirmActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeleteNotificationConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeleteNotificationConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        setupToolbar()
        setupButtonConfirmDeleteAllNotification()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics(
            "Configuração - Confirmação de Deletar Todas Notificações"
        )
    }

    private fun setupToolbar() {
        binding.deleteNotificationConfirmToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonConfirmDeleteAllNotification() {
        binding.deleteNotificationConfirmButtonConfirm.setOnClickListener {
            executeRequestDeleteAllNotification()
        }
    }

    private fun executeRequestDeleteAllNotification() {
        // Loading is shown after queueing and set directly, since the click handler already runs
        // on the main thread.
        applicationQueueRequest?.addRequest(RequestDELETEAllNotifications().request)
        binding.deleteNotificationConfirmLoading.visibility = View.VISIBLE
    }

    private fun onResponseDeleteAllNotification() {
        // The local list is cleared only after the server reports success, so a failed request
        // leaves stored notifications intact.
        NotificationListStorage(this).deleteList()
        val intent = Intent()
        // The calling screen reads this text from the "message" extra of the activity result.
        intent.putExtra("message", getString(R.string.notificacoesExcluidosComSucesso))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener {
            // Any successful response is taken as the delete result, since requestType is not
            // checked here.
            if (it.status) {
                onResponseDeleteAllNotification()
            } else {
                // The view change is posted through runOnUiThread so it is applied on the main
                // thread, and entries with a null alert type are skipped below.
                runOnUiThread { binding.deleteNotificationConfirmLoading.visibility = View.GONE }
                it.toResponseFailure(this).forEach { message ->
                    message.value?.let { enumAlertType ->
                        showMessage(message.key, enumAlertType)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        cancelRequests()
    }

    private fun cancelRequests() {
        applicationQueueRequest?.setCancelRequests()
    }
}
