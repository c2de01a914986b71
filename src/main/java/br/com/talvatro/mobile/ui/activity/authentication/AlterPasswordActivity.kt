/*
 * Lets the user set a new password for the phone number kept in NumberLoginStorage. Confirm checks
 * that both fields are filled, shows a loading view and queues a POST request on the shared
 * applicationQueueRequest. The result comes back through a response listener registered in
 * onStart. On success it opens PasswordRecoveryActivity with recoverStatus true and finishes; on
 * failure it shows the error. The loading view is hidden after any response.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityAlterPasswordBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamUpdatePassword
import br.com.talvatro.mobile.network.request.RequestPOSTUpdatePassword
import br.com.talvatro.mobile.storage.NumberLoginStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlterPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlterPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityAlterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        setupToolbar()
        setupButtonCancel()
        setupButtonConfirm()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to this screen registers this listener on the shared
        // queue again. If applicationQueueRequest is null, nothing is registered and no response
        // reaches this screen.
        setupListenerResponse()
    }

    private fun setupToolbar() {
        binding.alterPasswordToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonCancel() {
        binding.alterPasswordCancel.setOnClickListener {
            finish()
        }
    }

    private fun setupButtonConfirm() {
        binding.alterPasswordConfirm.setOnClickListener {
            // If editText is null, the safe call yields null and Kotlin's toString turns it into
            // the text "null", which passes the emptiness check below.
            val newPassword = binding.loginAlterPasswordConfig.editText?.text.toString()
            val confirmNewPassword = binding.loginConfirmPasswordConfig.editText?.text.toString()

            // Only emptiness is checked here, so "abc" and "abd" still send a request; whether the
            // two match is left to the server, which receives both as senha and confirmar_senha.
            if (newPassword.isNotEmpty() && confirmNewPassword.isNotEmpty()) {
                showLoading()
                startRequestUpdatePassword(newPassword, confirmNewPassword)
            } else {
                binding.loginAlterPasswordConfig.error = getString(R.string.mensagemPreencherCamposObrigatorio)
                binding.loginConfirmPasswordConfig.error = getString(R.string.mensagemPreencherCamposObrigatorio)
            }
        }
    }

    private fun startRequestUpdatePassword(newPassword: String, confirmNewPassword: String) {
        val modelPhone = NumberLoginStorage(this).getNumber()

        val param = ParamUpdatePassword(
            ddi = modelPhone.ddi,
            numero = modelPhone.number,
            senha = newPassword,
            confirmar_senha = confirmNewPassword
        )

        val request = RequestPOSTUpdatePassword(param).request
        // If applicationQueueRequest is null, the request is not queued, and the loading view
        // shown by showLoading stays visible because only a response hides it.
        applicationQueueRequest?.addRequest(request)
    }

    private fun showLoading() {
        // Launching on Dispatchers.Main moves the visibility change onto the main thread,
        // whichever thread calls it.
        CoroutineScope(Dispatchers.Main).launch {
            binding.alterPasswordLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.alterPasswordLoading.visibility = View.GONE
        }
    }

    private fun onResponseUpdatePassword(errorMsg: String?) {
        // A null or empty message means success: the listener passes null on success and the
        // server message on failure.
        if (errorMsg.isNullOrEmpty()) {
            // Tudo certo... voltar para a tela de login (recupera senha)
            val intent = Intent(this, PasswordRecoveryActivity::class.java)
            intent.putExtra("recoverStatus", true)
            startActivity(intent)
            finish()

        } else {
            // Deu erro... voltou mensagem do servidor
            showMessage(errorMsg, EnumAlertType.ERROR)
        }
    }

    private fun setupListenerResponse() {
        applicationQueueRequest?.setOnResponseListener { responseModel ->

            // display success response
            if (responseModel.status) {
                // Only successes of AUTHENTICATION_UPDATE_PASSWORD are acted on; any other request
                // type falls through to hideLoading.
                when (responseModel.requestType) {
                    RequestType.AUTHENTICATION_UPDATE_PASSWORD -> {
                        onResponseUpdatePassword(null)
                    }
                    else -> {}
                }

            }
            // display error response
            else {
                // map[msg] = type
                if (responseModel.requestType == RequestType.AUTHENTICATION_UPDATE_PASSWORD && !responseModel.msg.isNullOrEmpty()) {
                    // A failed update with a server message goes to onResponseUpdatePassword; one
                    // without a message is shown through toResponseFailure below.
                    onResponseUpdatePassword(responseModel.msg)
                } else {
                    // Entries whose alert type is null are skipped by continue; each other entry
                    // shows its key as a message with that type.
                    for (map in responseModel.toResponseFailure(this)) {
                        showMessage(map.key, map.value ?: continue)
                    }
                }
            }

            // Runs after every response, whether it succeeded or failed and whatever its request
            // type.
            hideLoading()
        }
    }
}
