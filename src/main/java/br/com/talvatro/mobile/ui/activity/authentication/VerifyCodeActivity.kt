/*
 * Screen where the user types a five-character SMS code, one character per EditText, for the phone
 * number held in NumberLoginStorage. Typing moves focus forward, and a two-press delete scheme
 * moves it back. The verify button asks for a code until sendRequestCode is set, then posts the
 * code for a token; filling the fifth field also posts it. Results arrive through the shared
 * applicationQueueRequest listener, registered in onStart, which updates sendRequestCode, the
 * button, alerts and the loading view. onPause cancels queued requests.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityVerifyCodeBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.replaceToStringBold
import br.com.talvatro.mobile.extension.setLightTheme
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelPhone
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationGenerateToken
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationValidateNumber
import br.com.talvatro.mobile.network.request.RequestPOSTGenerateToken
import br.com.talvatro.mobile.network.request.RequestPOSTResendCode
import br.com.talvatro.mobile.network.request.RequestPOSTValidateNumber
import br.com.talvatro.mobile.network.response.ResponseGenerateToken
import br.com.talvatro.mobile.storage.InputMethodToTheAppStorage
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.PasswordStorage
import br.com.talvatro.mobile.storage.TokenStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyCodeActivity : AppCompatActivity() {

    /**
     * Lazy, so storage is read the first time it is used (setupLabel in onCreate), when the
     * activity already has a Context.
     */
    private val numberSave: ModelPhone by lazy { NumberLoginStorage(this).getNumber() }
    private lateinit var binding: ActivityVerifyCodeBinding
    /**
     * Shared by fields 2–5: a delete press in any of them arms it, and setNull clears it. So one
     * press in field 4 followed by one in field 2 clears field 1.
     */
    private var canSetNullEdit = false
    /**
     * True once a validate-number response arrives (success or failure) and false again after a
     * failed resend. Decides the button's label and state, and whether pressing it asks for a code
     * or a token.
     */
    private var sendRequestCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightTheme()
        setupIntent()
        setupLabel()
        setupEditCode()
        setupButtonNext()
        setupButtonResendCode()
        setupButtonBack()
    }

    /**
     * Shows the "message" extra as an error alert. Nothing is shown when the extra is absent or
     * its value is null.
     */
    private fun setupIntent(){
        intent?.let {
            if(it.hasExtra("message")){
                val message = it.getStringExtra("message")
                message?.let { message ->
                    showMessage(
                        message = message,
                        type = EnumAlertType.ERROR
                    )
                }
            }
        }
    }

    /**
     * Always clears the stored input method. If PasswordStorage reports a password it returns to
     * SelectCodeOrPasswordActivity; otherwise it also deletes the stored number and returns to
     * VerifyNumberActivity.
     */
    private fun setupButtonBack() {
        binding.verifyCodeToolbar.onIconLeftClickListener {
            InputMethodToTheAppStorage(this).deleteMethodInput()
            if (PasswordStorage(this).getPassword()) {
                val intent = Intent(this, SelectCodeOrPasswordActivity::class.java)
                intent.flags = FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                NumberLoginStorage(this).deleteNumber()
                val intent = Intent(this, VerifyNumberActivity::class.java)
                intent.flags = FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }
    }

    private fun setupButtonNext() {
        binding.verifyCodeBtnVerify.setOnClickListener {
            startRequestGenerateTokenOrCode()
        }
    }

    private fun setupButtonResendCode() {
        binding.verifyCodeForgetPhone.setOnClickListener {
            startRequestResendCode()
        }
    }

    private fun setupLabel() {
        // Each "*" in the string resource becomes a line break, then replaceToStringBold receives
        // the "$1" placeholder and the stored number.
        binding.verifyCodeLabelInfo.text = getString(R.string.labelVerificacaoSMS)
            .replace("*", "\n")
            .replaceToStringBold("$1", numberSave.toString(), this)
    }

    private fun setupEditCode() {
        // In fields 1 to 4, entering text moves focus to the next field and empties it, so the
        // next character replaces whatever was there. That setText("") also fires the next field's
        // own listener with empty text, which only updates the button.
        binding.verifyCodeEdit1.onChangeText { text ->
            setStateButton()
            if (text.isNotEmpty()) {
                binding.verifyCodeEdit2.requestFocus()
                binding.verifyCodeEdit2.setText("")
            }
        }

        binding.verifyCodeEdit2.onChangeText { text ->
            setStateButton()
            if (text.isNotEmpty()) {
                binding.verifyCodeEdit3.requestFocus()
                binding.verifyCodeEdit3.setText("")
            }
        }
        // Returning false lets the EditText still handle the delete key, so the first press erases
        // this field's character and the second press clears the previous field.
        binding.verifyCodeEdit2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (canSetNullEdit) {
                    setBackspace(true, 2)
                } else {
                    setBackspace(false, 0)
                }
            }
            false
        }

        binding.verifyCodeEdit3.onChangeText { text ->
            setStateButton()
            if (text.isNotEmpty()) {
                binding.verifyCodeEdit4.requestFocus()
                binding.verifyCodeEdit4.setText("")
            }
        }
        binding.verifyCodeEdit3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (canSetNullEdit) {
                    setBackspace(true, 3)
                } else {
                    setBackspace(false, 0)
                }
            }
            false
        }

        binding.verifyCodeEdit4.onChangeText { text ->
            setStateButton()
            if (text.isNotEmpty()) {
                binding.verifyCodeEdit5.requestFocus()
                binding.verifyCodeEdit5.setText("")
            }
        }
        binding.verifyCodeEdit4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (canSetNullEdit) {
                    setBackspace(true, 4)
                } else {
                    setBackspace(false, 0)
                }
            }
            false
        }

        // Field 5 passes execute=true, so filling it with the other four set sends the token
        // request at once. Emptying it, for example through field 4's setText(""), fails
        // isFormValid and sends nothing.
        binding.verifyCodeEdit5.onChangeText {
            setStateButton(true)
        }
        binding.verifyCodeEdit5.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (canSetNullEdit) {
                    setBackspace(true, 5)
                } else {
                    setBackspace(false, 0)
                }
            }
            false
        }
    }

    // The first delete press only arms the flag; the next one clears the previous field.
    private fun setBackspace(back: Boolean, numberButtom: Int) {
        if (back && numberButtom != 1) {
            // Each field number clears the field before it, e.g. 4 clears field 3 and moves focus
            // there.
            when (numberButtom) {
                2 -> {
                    setNull(binding.verifyCodeEdit1)
                }
                3 -> {
                    setNull(binding.verifyCodeEdit2)
                }
                4 -> {
                    setNull(binding.verifyCodeEdit3)
                }
                5 -> {
                    setNull(binding.verifyCodeEdit4)
                }
            }
        } else {
            canSetNullEdit = true
        }
    }

    private fun setNull(editText: EditText) {
        editText.requestFocus()
        editText.setText("")
        canSetNullEdit = false
    }

    /**
     * With all five filled, the button is enabled and labelled verificar, and the token is
     * requested if execute is set. With any field empty, the button is disabled at 0.7 alpha once
     * a code was requested; before that it stays enabled as solicitarCodigo, so it can ask for a
     * code. The invalid-code label is hidden in every case.
     */
    private fun setStateButton(execute: Boolean = false) {
        if (isFormValid()) {
            binding.verifyCodeBtnVerify.apply {
                isEnabled = true
                alpha = 1f
                text = getString(R.string.verificar)
                if(execute){
                    startRequestGenerateToken()
                }
            }
        } else {
            if (this.sendRequestCode) {
                binding.verifyCodeBtnVerify.apply {
                    isEnabled = false
                    alpha = 0.7f
                    text = getString(R.string.verificar)
                }
            } else {
                binding.verifyCodeBtnVerify.apply {
                    isEnabled = true
                    alpha = 1f
                    text = getString(R.string.solicitarCodigo)
                }
            }
        }
        hideMessageErrorInvalidCode()
    }

    private fun getCode(): String {
        // Joins the fields in order, e.g. "1","2","3","4","5" gives "12345"; an empty field adds
        // nothing.
        return "${binding.verifyCodeEdit1.text}${binding.verifyCodeEdit2.text}${binding.verifyCodeEdit3.text}${binding.verifyCodeEdit4.text}${binding.verifyCodeEdit5.text}"
    }

    private fun startRequestGenerateTokenOrCode() {
        // While sendRequestCode is false, the button asks for a code even when all five fields are
        // filled; only the field-5 listener sends a token then.
        if(this.sendRequestCode == true){
            startRequestGenerateToken()
        }else{
            showLoading()
            executeRequestGenerateCode()
        }
        // Runs after either branch, so "EnterCode" is stored even when only a code was requested.
        InputMethodToTheAppStorage(this).saveMethodInput("EnterCode")
    }

    private fun startRequestGenerateToken(){
        val request = RequestPOSTGenerateToken(
            ParamAuthenticationGenerateToken(
                client_id = "YOUR_CLIENT_ID",
                client_secret = "YOUR_CLIENT_SECRET",
                grant_type = "code_credentials",
                codigo = getCode(),
                numero = numberSave.numberForParams,
            )
        )
        showLoading()
        // With a null queue nothing is sent, and no response arrives to call hideLoading.
        applicationQueueRequest?.addRequest(request.request)
    }

    private fun startRequestResendCode() {
        val requestPOSTResendCode = RequestPOSTResendCode(
            ParamAuthenticationValidateNumber(
                ddi = numberSave.ddi,
                numero = numberSave.number
            )
        )
        applicationQueueRequest?.addRequest(requestPOSTResendCode.request)
        showLoading()
    }

    private fun executeRequestGenerateCode() {
        val requestPOSTValidateNumber = RequestPOSTValidateNumber(
            ParamAuthenticationValidateNumber(
                ddi = numberSave.ddi,
                numero = numberSave.number
            )
        )
        applicationQueueRequest?.addRequest(requestPOSTValidateNumber.request)
    }

    /**
     * True only when all five fields hold text; the first empty field decides the result.
     */
    private fun isFormValid(): Boolean {
        if (binding.verifyCodeEdit1.text.toString().isEmpty()) {
            return false
        } else if (binding.verifyCodeEdit2.text.toString().isEmpty()) {
            return false
        } else if (binding.verifyCodeEdit3.text.toString().isEmpty()) {
            return false
        } else if (binding.verifyCodeEdit4.text.toString().isEmpty()) {
            return false
        } else if (binding.verifyCodeEdit5.text.toString().isEmpty()) {
            return false
        } else {
            return true
        }
    }

    private fun hideLoading() {
        // runOnUiThread lets these helpers be called from the response listener on any thread; on
        // the UI thread it runs at once.
        runOnUiThread {
            binding.verifyCodeLoading.isVisible = false
            binding.verifyCodeForgetPhone.isEnabled = true
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.verifyCodeLoading.isVisible = true
        }
        hideMessageErrorInvalidCode()
    }

    private fun goNextScreen() {
        val intent = Intent(this, AllRightActivity::class.java)
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // Finishing removes this screen, so Back from AllRightActivity does not return to code
        // entry.
        finish()
    }

    private fun onResponseRequestGenerateToken(token: ModelToken) {
        TokenStorage(this).saveToken(token)
        goNextScreen()
    }

    private fun showMessageErrorInvalidCode() {
        runOnUiThread {
            binding.verifyCodeLabelInvalidCode.isVisible = true
        }
    }

    private fun hideMessageErrorInvalidCode() {
        runOnUiThread {
            binding.verifyCodeLabelInvalidCode.isVisible = false
        }
    }

    private fun setupListenerResponseRequest() {
        // Every response ends in hideLoading. Successes go by request type, failures likewise, and
        // unknown failure types fall through to toResponseFailure.
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                if (response.requestType == RequestType.AUTHENTICATION_GENERATE_TOKEN) {
                    val token = ResponseGenerateToken.token(response.data)
                    // If the token cannot be parsed, nothing happens beyond hiding the loading
                    // view.
                    token?.let {
                        onResponseRequestGenerateToken(token)
                    }
                } else if(response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER) {
                    this.sendRequestCode = true
                    // The button update runs on the Main dispatcher because it touches views. It
                    // passes false so that it never submits a token on its own.
                    CoroutineScope(Dispatchers.Main).launch {
                        setStateButton(false)
                    }
                    showMessage(
                        getString(R.string.mensagemSolicitadoNovoCodigo),
                        EnumAlertType.SUCCESS
                    )
                }else if(response.requestType == RequestType.AUTHENTICATION_RESEND_CODE){
                    showMessage(
                        getString(R.string.mensagemReenviadoCodigo),
                        EnumAlertType.SUCCESS
                    )
                }
            } else {
                if (response.requestType == RequestType.AUTHENTICATION_GENERATE_TOKEN) {
                    // A rejected token request shows the invalid-code label under the fields
                    // instead of an alert; the next edit or showLoading hides it again.
                    showMessageErrorInvalidCode()
                }else if(response.requestType == RequestType.AUTHENTICATION_RESEND_CODE){
                    this.sendRequestCode = false
                    CoroutineScope(Dispatchers.Main).launch {
                        setStateButton(false)
                    }
                    showMessage(
                        response.msg.toString(),
                        EnumAlertType.ERROR
                    )
                }else if(response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER){
                    // A failed code request still sets the flag, so the button switches to verify
                    // mode just as after a success.
                    this.sendRequestCode = true
                    CoroutineScope(Dispatchers.Main).launch {
                        setStateButton(false)
                    }
                    showMessage(
                        response.msg.toString(),
                        EnumAlertType.ERROR
                    )
                }else{
                    // The map's keys are the messages and its values the alert types; each message
                    // is shown as a separate alert.
                    val failures = response.toResponseFailure(this)
                    for (message in failures.keys) {
                        failures[message]?.let { imageAlert ->
                            showMessage(
                                message,
                                imageAlert
                            )
                        }
                    }
                }
            }
            hideLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart, so the listener is set again each time the screen becomes
        // visible, before any button can send a request.
        setupListenerResponseRequest()
    }

    override fun onPause() {
        super.onPause()
        // Queued requests are cancelled whenever the screen loses the foreground, so a request
        // still pending then may never reach the listener.
        applicationQueueRequest?.setCancelRequests()
    }
}
