/*
 * Drives a password-recovery screen. On creation it reads the stored dialing code and phone
 * number, wires the toolbar and buttons, and switches straight to the password-updated message
 * when it was launched with a "recoverStatus" extra. The recover button shows a loading overlay
 * and adds a GET recovery request to the shared application queue. Each onStart sets a response
 * listener on that queue, which hands recovery results to the main thread to replace the start
 * layout with an icon, title and message, and hides the overlay after each response.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityPasswordRecoveryBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelRecoverPassword
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamRecoverPassword
import br.com.talvatro.mobile.network.request.RequestGETRecoverPassword
import br.com.talvatro.mobile.network.response.ResponseRecoverPassword
import br.com.talvatro.mobile.storage.NumberLoginStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordRecoveryActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, before any setup method touches a view.
     */
    lateinit var binding : ActivityPasswordRecoveryBinding

    /**
     * Both stay null until setupInitParams copies them from storage; a null in either one keeps
     * executeRequestRecover from sending anything.
     */
    private var ddi : String? = null
    private var number : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordRecoveryBinding.inflate(layoutInflater)
        setStatusBarTransparent()
        setContentView(binding.root)
        // Must run after setContentView, since it changes view visibility and text through the
        // binding.
        setupIntent()
        setupInitParams()
        setupToolbar()
        setupButtons()

    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start, not once in onCreate.
        setupListenerResponse()
    }

    private fun setupIntent() {
        val intent = this.intent
        // Only the presence of the extra matters, not its value. The recover and cancel buttons
        // are hidden, so this state offers no way to start a new request.
        if(intent != null && intent.hasExtra("recoverStatus")){
            binding.recoverPasswordIconLayoutStart.visibility = View.GONE
            binding.recoverPasswordButton.visibility = View.GONE
            binding.recoverPasswordCancel.visibility = View.GONE
            binding.recoverPasswordIconLayout.visibility = View.VISIBLE
            binding.recoverPasswordMessage.visibility = View.VISIBLE
            binding.recoverPasswordMessage.text = getString(R.string.mensagemSenhaAtualizada)
            binding.recoverPasswordIcon.setImageDrawable(ContextCompat.getDrawable(this@PasswordRecoveryActivity,R.drawable.ic_password_updated))
        }
    }

    private fun setupInitParams() {
        val storage = NumberLoginStorage(this)
        val number = storage.getNumber()
        this.ddi = number.ddi
        this.number = number.number
    }

    private fun setupToolbar() {
        binding.recoveyToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtons() {

        binding.recoverPasswordCancel.setOnClickListener{
            finish()
        }

        binding.recoverPasswordButton.setOnClickListener{
            executeRequestRecover()
        }

    }

    private fun executeRequestRecover() {
        // Local copies let the null checks smart-cast the mutable properties to String.
        val ddi = ddi
        val number = number
        // The request is sent only when both stored values exist.
        if(ddi != null && number != null){
            showLoading()
            applicationQueueRequest?.addRequest(RequestGETRecoverPassword(ParamRecoverPassword(ddi,number)).request)
        }
    }

    private fun showLoading() {
        // Posting to the main dispatcher lets this run from any thread before touching the view.
        CoroutineScope(Dispatchers.Main).launch {
            binding.recoverLayoutLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            CoroutineScope(Dispatchers.Main).launch {
                binding.recoverLayoutLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Response callbacks are not assumed to run on the UI thread, so the view work is posted to
     * Dispatchers.Main.
     */
    private fun onResponseRecoverPasseword(status: Boolean, modelRecoverPassword: ModelRecoverPassword) {
        CoroutineScope(Dispatchers.Main).launch {
            populateView(status,modelRecoverPassword)
        }
    }

    private fun populateView(
        status: Boolean,
        modelRecoverPassword: ModelRecoverPassword,
    ) {

        // The layout is switched first, and only then is the icon picked by status: the normal
        // icon for true and the alert icon for false.
        this.viewStateMethodRecover()

        if(status){
            binding.recoverPasswordIcon.setImageDrawable(ContextCompat.getDrawable(this@PasswordRecoveryActivity,R.drawable.ic_recover_password))
        }else{
            binding.recoverPasswordIcon.setImageDrawable(ContextCompat.getDrawable(this@PasswordRecoveryActivity,R.drawable.ic_recover_password_alert))
        }

        binding.recoverPasswordTitle.text = modelRecoverPassword.titulo
        binding.recoverPasswordMessage.text = modelRecoverPassword.conteudo

    }

    /**
     * Unlike the layout set in setupIntent, this one leaves recoverPasswordCancel visible.
     */
    private fun viewStateMethodRecover(){
        binding.recoverPasswordButton.visibility = View.GONE
        binding.recoverPasswordIconLayoutStart.visibility = View.GONE
        binding.recoverPasswordIconLayout.visibility = View.VISIBLE
        binding.recoverPasswordTitle.visibility = View.VISIBLE
        binding.recoverPasswordMessage.visibility = View.VISIBLE
    }

    private fun setupListenerResponse() {
        applicationQueueRequest?.setOnResponseListener {
            // A successful response changes the view only for the recovery request type and only
            // when the data parses to a non-null model. Otherwise it just hides the loading
            // overlay.
            if(it.status){
                when(it.requestType){
                    RequestType.AUTHENTICATION_RECOVER_PASSWORD -> {
                        val response = ResponseRecoverPassword.recoverPassword(it.data)
                        if(response != null){
                            onResponseRecoverPasseword(true, response)
                        }
                    }
                    else -> {}
                }
            }else{
                if(it.requestType == RequestType.AUTHENTICATION_RECOVER_PASSWORD){
                    val titulo = getString(R.string.recoverTitleAlert)
                    val msg = getString(R.string.mensagemRedefinirSenhaAlert)
                    // The server message is used whenever it has text. A null or "" msg falls back
                    // to the local alert string under the same local title.
                    if(it.msg.isNullOrEmpty()){
                        onResponseRecoverPasseword(false, ModelRecoverPassword(titulo,msg))
                    }else{
                        onResponseRecoverPasseword(false, ModelRecoverPassword(titulo,it.msg))
                    }
                }else{
                    // Failures of other request types become a map from message to failure type,
                    // and each message with a non-null type is shown.
                    val response = it.toResponseFailure(this)
                    response.keys.forEach { responseMessage ->
                        val responseFailureType = response[responseMessage]
                        if(responseFailureType != null){
                            showMessage(responseMessage,responseFailureType)
                        }
                    }
                }
            }
            // This runs after every branch, whether the response succeeded or failed.
            hideLoading()
        }
    }
}
