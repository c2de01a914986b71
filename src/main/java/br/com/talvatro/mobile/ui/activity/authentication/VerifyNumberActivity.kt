/*
 * Collects a phone number and dialing code, removes one leading zero, and asks the shared request
 * queue whether that number has an active password. onStart installs the response handler and the
 * input listeners; the Next button or the Enter key starts the check. A successful check saves the
 * number and then either opens SelectCodeOrPasswordActivity or sends a validate-number request,
 * whose success or "wait_time" reply opens VerifyCodeActivity. The ddi and numero fields are set
 * before the first request and read again in the response handler, so that order must hold. The
 * dialing code comes back from SelectDDIActivity as JSON, and onPause cancels pending requests.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityVerifyNumberBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.replaceToStringBold
import br.com.talvatro.mobile.extension.setLightTheme
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toDDIExpanded
import br.com.talvatro.mobile.extension.toDDILabel
import br.com.talvatro.mobile.model.ModelCheckActivePassword
import br.com.talvatro.mobile.model.ModelDDI
import br.com.talvatro.mobile.model.ModelPhone
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.constant.TagResponse
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationValidateNumber
import br.com.talvatro.mobile.network.request.RequestGETCheckActivePassword
import br.com.talvatro.mobile.network.request.RequestPOSTValidateNumber
import br.com.talvatro.mobile.network.response.ResponseCheckActivePassword
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.PasswordStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlin.ranges.IntRange

class VerifyNumberActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVerifyNumberBinding
    /**
     * Assigned only in verifyNumberRequest; onResponseCheckPassword reads both, so they must be
     * set before any active-password response is handled.
     */
    private lateinit var numero: String
    private lateinit var ddi: String
    /**
     * Holds the server text from a "wait_time" reply, or null after a plain validate success.
     */
    private var message: String? = null

    /**
     * Brazil with code 55 is used until SelectDDIActivity returns a different choice.
     */
    private var ddiSelected: ModelDDI = ModelDDI("Brazil", "55")

    /**
     * Request code matched in onRequestPermissionsResult to report a denied SMS permission.
     */
    private val COD_SMS = 78932

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightTheme()
        binding.verifyNumberDDISelected.text = getDDI().toDDILabel()
    }

    /**
     * Called from onStart, so the listeners are installed again each time the activity comes back
     * to the foreground.
     */
    private fun setupInit() {
        setupButtonOpenSelectDDI()
        setupEditNumber()
        setupNextBUtton()
    }

    private fun setupNextBUtton() {
        binding.verifyNumberButtonNext.setOnClickListener {
            verifyNumberRequest()
        }
    }

    /**
     * Empty input sends nothing. For example, "011987654321" is sent as "11987654321".
     */
    private fun verifyNumberRequest() {
        val numero = getNumberTyped()
        val ddi = getDDI()

        if (numero.isNotEmpty() && ddi != null) {

            //Verifica se há 0 antes do número
            val numberLogin = numero

            // Indexing is safe here because the string was checked to be non-empty.
            val firstChar = numberLogin[0]

            val numberWithoutZero = if (firstChar.toString() == "0") {
                // Only the first character is dropped, so "00119" becomes "0119".
                numberLogin.slice(IntRange(1, (numberLogin.length - 1)))
            } else numberLogin

            // Kept in fields so onResponseCheckPassword can save the same number and reuse it for
            // the validate request.
            this.ddi = ddi
            this.numero = numberWithoutZero

            executeRequestCheckActivePassword(this.ddi, this.numero)
        }
    }

    private fun getNumberTyped(): String {
        return binding.verifyNumberTyped.text.toString()
    }

    private fun executeRequestCheckActivePassword(ddi: String, number: String) {

        // The loading view is shown and the button is disabled even when applicationQueueRequest
        // is null and nothing is sent.
        showLoading()

        val request = getRequestCheckActivePassword(ddi, number)

        applicationQueueRequest?.addRequest(request.request)

        disableButtonNext()
    }


    private fun executeRequestValidateNumber(ddi: String, number: String) {

        showLoading()

        val request = getRequestValidateNumber(ddi, number)

        applicationQueueRequest?.addRequest(request.request)

        disableButtonNext()
    }

    /**
     * The number is saved whatever the result. An active password records true and moves on;
     * otherwise a validate-number request is queued and false is recorded. hideLoading runs in
     * both branches, including while the validate request is still pending.
     */
    private fun onResponseCheckPassword(responseCheckActivePassword: ModelCheckActivePassword) {

        val storage = NumberLoginStorage(this)
        val number = ModelPhone(ddi, numero)
        storage.saveNumber(number)

        if (responseCheckActivePassword.ativo) {
            PasswordStorage(this).savePassword(true)
            goNextScreenValidateAccess()
        } else {
            executeRequestValidateNumber(ddi, numero)
            PasswordStorage(this).savePassword(false)
        }

        hideLoading()
    }

    private fun onResponseValidNumber(message: String?) {
        this.message = message
        goNextScreenVerifyCode(message)
    }

    private fun goNextScreenValidateAccess() {
        startActivity(Intent(this, SelectCodeOrPasswordActivity::class.java))
        finish()
    }

    private fun goNextScreenVerifyCode(message: String?) {
        // The "message" extra is added only when non-null. finish removes this screen from the
        // back stack.
        val intent = Intent(this, VerifyCodeActivity::class.java)
        message?.let {
            intent.putExtra("message", message)
        }
        startActivity(intent)
        finish()
    }

    private fun showLoading() {
        // Posted to the UI thread so these view changes happen on the main thread whichever thread
        // runs the caller.
        runOnUiThread {
            disableButtonNext()
            binding.verifyNumberLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.verifyNumberLoading.visibility = View.GONE
        }
    }


    private fun getRequestValidateNumber(ddi: String, number: String): RequestPOSTValidateNumber {
        return RequestPOSTValidateNumber(
            ParamAuthenticationValidateNumber(ddi, number)
        )
    }

    private fun getRequestCheckActivePassword(
        ddi: String,
        numero: String
    ): RequestGETCheckActivePassword {
        // Both request types are built from the same ParamAuthenticationValidateNumber pair of
        // code and number.
        return RequestGETCheckActivePassword(
            ParamAuthenticationValidateNumber(ddi, numero)
        )
    }


    private fun setupEditNumber() {
        val edittext = binding.verifyNumberTyped

        // Nine or more characters show Next and clear the error text; eight or fewer hide it. For
        // example, "11987654" hides the button and "119876543" shows it.
        edittext.onChangeText { text ->
            if (text.length > 8) {
                showButtonNext()
                hideMessageErroInvalidNumber()
            } else {
                hideButtonNext()
            }
        }

        // Acts only on the Enter key-up event, and then sends the request for any non-empty text
        // whatever its length. Returning false lets the view keep its own key handling.
        edittext.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                verifyNumberRequest()
            }
            false
        }
    }

    private fun showMessageErrorInvalidNumber() {
        runOnUiThread {

            disableButtonNext()

            val textView = binding.verifyNumberMessage
            var message = getString(R.string.mensagemErroNumeroInvalido)
            // Each "*" in the resource becomes a line break, and "$1" is replaced by the expanded
            // dialing code plus the raw typed text shown in bold.
            message = message.replace("*", "\n")
            val phone = "${getDDI().toDDIExpanded()} ${getNumberTyped()}"
            textView.text = message.replaceToStringBold("$1", phone, textView.context)

            textView.visibility = View.VISIBLE
        }
    }

    private fun showMessageVerifyFailed() {
        runOnUiThread {

            disableButtonNext()

            val textView = binding.verifyNumberMessage

            textView.text = getString(R.string.numberVerifyFailed)

            textView.visibility = View.VISIBLE
        }
    }

    private fun hideMessageErroInvalidNumber() {
        val textView = binding.verifyNumberMessage
        textView.visibility = View.GONE
    }

    private fun showButtonNext() {
        val button = binding.verifyNumberButtonNext
        button.visibility = View.VISIBLE
        button.alpha = 1.0f
        button.isEnabled = true
    }

    /**
     * Three button states: show is visible, opaque and enabled; hide is gone and disabled; disable
     * is visible, dimmed to 0.7 and unclickable while a request or error is showing.
     */
    private fun hideButtonNext() {
        val button = binding.verifyNumberButtonNext
        button.visibility = View.GONE
        button.alpha = 1.0f
        button.isEnabled = false
    }

    private fun disableButtonNext() {
        val button = binding.verifyNumberButtonNext
        button.visibility = View.VISIBLE
        button.alpha = 0.7f
        button.isEnabled = false
    }

    private fun setupButtonOpenSelectDDI() {
        binding.verifyNumberLayoutDDI.setOnClickListener {
            openSelectDDI()
        }
    }

    private fun openSelectDDI() {
        val intent = Intent(this, SelectDDIActivity::class.java)
        // The current choice goes out as JSON under "selected". The picked one comes back through
        // onActivityResult with KEY_SELECT_DDI.
        intent.putExtra("selected", Gson().toJson(ddiSelected))
        startActivityForResult(intent, KEY_SELECT_DDI)
    }

    private fun onResultDDISelected(ddiSelected: String) {
        // The TypeToken lets Gson rebuild a ModelDDI from the returned JSON before the label is
        // refreshed.
        this.ddiSelected = Gson().fromJson(ddiSelected, object : TypeToken<ModelDDI>() {}.type)
        binding.verifyNumberDDISelected.text = getDDI().toDDILabel()
    }

    private fun getDDI(): String {
        return ddiSelected.ddi
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result, or a result without "ddi_selected", leaves the current selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == KEY_SELECT_DDI && data != null) {
                val ddiSelected = data.getStringExtra("ddi_selected")
                ddiSelected?.let { onResultDDISelected(it) }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == COD_SMS) {
            // Only the first grant result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showMessage(
                    getString(R.string.mensagemRecusouPermissaoSMS),
                    EnumAlertType.ERROR
                )
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // setupInitialRequest has an empty body, and the response handler is installed before the
        // input listeners.
        setupInitialRequest()
        setupListenerResponseRequest()
        setupInit()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.let {
            it.setOnResponseListener { response ->
                if (response.status) {
                    // A validate-number success carries no message, so the code screen opens
                    // without the extra.
                    if (response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER) {
                        onResponseValidNumber(null)
                    } else if (response.requestType == RequestType.AUTHENTICATION_ACTIVE_PASSWORD) {
                        val responseModel =
                            ResponseCheckActivePassword.checkActive(response.data)
                        // If checkActive yields null, no handler runs and the loading view stays
                        // visible.
                        responseModel?.let {
                            onResponseCheckPassword(it)
                        }
                    }
                } else {
                    // Tags are compared with the lowercased enum names, so "no_connection" matches
                    // NO_CONNECTION.
                    if (response.tag == TagResponse.NO_CONNECTION.toString().lowercase(Locale.getDefault())) {
                        showMessage(
                            getString(R.string.semConexao),
                            EnumAlertType.NO_CONNECTION
                        )
                    } else {
                        // "invalid_user" on either request shows the invalid-number text. On
                        // validate-number, "wait_time" still moves on with the server message and
                        // any other tag shows the verify-failed text. Other active-password
                        // failures reach the final branch.
                        if (response.requestType == RequestType.AUTHENTICATION_ACTIVE_PASSWORD &&
                            response.tag == "invalid_user"
                        ) {
                            showMessageErrorInvalidNumber()
                        } else if (response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER &&
                            response.tag == "invalid_user"
                        ) {
                            showMessageErrorInvalidNumber()
                        } else if (response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER &&
                            response.tag == "wait_time"
                        ) {
                            onResponseValidNumber(message = response.msg.toString())
                        } else if (response.requestType == RequestType.AUTHENTICATION_VALIDATE_NUMBER &&
                            response.tag != "invalid_user" &&
                            response.tag != "wait_time"
                        ) {
                            showMessageVerifyFailed()
                        } else {
                            // Canceled and unknown-error tags raise no alert, so requests
                            // cancelled in onPause stay silent.
                            if (response.tag != TagResponse.CANCELED.toString()
                                    .lowercase(Locale.getDefault()) &&
                                response.tag != TagResponse.UNKNOWN_ERROR.toString()
                                    .lowercase(Locale.getDefault())
                            ) {
                                showMessage(
                                    response.msg.toString(),
                                    EnumAlertType.ERROR
                                )
                            }
                        }
                    }

                    // Every failure path hides the loading view, but the Next button stays
                    // disabled until the text changes again.
                    hideLoading()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops pending requests once the screen leaves the foreground; their canceled replies are
        // ignored by the handler.
        applicationQueueRequest?.setCancelRequests()
    }

    private fun setupInitialRequest() {}

    companion object {
        /**
         * Request code linking the SelectDDIActivity result to onActivityResult.
         */
        private const val KEY_SELECT_DDI = 1235
    }
}
