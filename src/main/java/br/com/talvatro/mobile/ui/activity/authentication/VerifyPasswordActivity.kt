/*
 * Signs in a user whose phone number is already stored, using a password. onCreate reads the
 * stored ddi and number, fills the screen and wires the listeners; with no stored number it sends
 * the user to VerifyNumberActivity instead. The Enter button shows a spinner and queues a password
 * POST on the shared applicationQueueRequest. The response listener, registered in onStart, saves
 * the token and opens AllRightActivity on success, or shows alerts on failure. It hides the
 * spinner in both cases.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityVerifyPasswordBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamUserPasswordGenerateToken
import br.com.talvatro.mobile.network.request.RequestPOSTPassword
import br.com.talvatro.mobile.network.response.ResponseGenerateToken
import br.com.talvatro.mobile.storage.InputMethodToTheAppStorage
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.TokenStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyPasswordActivity : AppCompatActivity() {

    private lateinit var
    binding: ActivityVerifyPasswordBinding
    /**
     * ddi is assigned on every onCreate. number is assigned only when a stored number exists, and
     * userPassword only on an Enter click, so either can stay uninitialized;
     * executeRequestPassword checks all three.
     */
    private lateinit var ddi: String
    private lateinit var number: String
    private lateinit var userPassword: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTransparent()
        binding = ActivityVerifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs first because populateView, which it calls, needs ddi and number. After logoff the
        // remaining setup calls still run on the inflated binding before the activity finishes.
        setupgetDataUser()
        setupToolbar()
        setupEditPassword()
        setupButtonRecoveryPassword()
        setupButtonEnter()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart rather than onCreate, so the listener is set again each time this
        // screen comes back to the foreground.
        setupListenerResponse()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the input method saved by the Enter click before going back to
        // SelectCodeOrPasswordActivity.
        InputMethodToTheAppStorage(this)
            .deleteMethodInput()

        val intent = Intent(this, SelectCodeOrPasswordActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun setupToolbar() {
        binding.loginToolbar.onIconLeftClickListener { onBackPressed() }
    }

    private fun setupgetDataUser() {
        val dataUserNumber = NumberLoginStorage(this)
            .getNumber()
        ddi = dataUserNumber.ddi
        val userNumber = dataUserNumber.number

        // A null stored number means the user cannot be identified, so logoff replaces this screen
        // with number entry.
        if (userNumber != null) {
            number = userNumber
            populateView()
        } else {
            logoff()
        }
    }

    private fun logoff() {
        val intent = Intent(this, VerifyNumberActivity::class.java)

        startActivity(intent)
        finish()
    }

    private fun setupEditPassword() {
        binding.loginPassword.onChangeText {
            // Needs at least four characters. For example, "abc" (3) keeps Enter disabled, while
            // "abcd" (4) enables it.
            if (it.length > 3) {
                enableButtonEnter()
            } else {
                disableButtonEnter()
            }
        }
    }

    private fun populateView() {
        // Enter starts disabled until the password listener sees enough text.
        disableButtonEnter()
        binding.loginDDI.text = ddi
        binding.loginNumber.text = number
        // Remember is checked by default. Unchecking it makes the Enter click delete the stored
        // number.
        binding.loginToRemember.isChecked = true
    }

    private fun setupButtonRecoveryPassword() {
        binding.loginRecoveryPassword
            .setOnClickListener {
                val intent = Intent(this, PasswordRecoveryActivity::class.java)
                startActivity(intent)
            }
    }

    private fun enableButtonEnter() {
        binding.loginButtonEnter.apply {
            alpha = 1f
            isEnabled = true
        }
    }

    private fun disableButtonEnter() {
        binding.loginButtonEnter.apply {
            alpha = 0.7f
            isEnabled = false
        }
    }

    private fun setupButtonEnter() {
        binding.loginButtonEnter
            .setOnClickListener {
                showLoading()
                val isChecked = binding.loginToRemember.isChecked
                // The password is read at click time from loginPasswordConfig's edit text.
                userPassword = binding.loginPasswordConfig.editText?.text.toString()

                // Deleting the stored number leaves the in-memory ddi and number untouched, so the
                // request below still uses them.
                if(!isChecked) {
                    NumberLoginStorage(this).deleteNumber()
                }

                executeRequestPassword()
                InputMethodToTheAppStorage(this)
                    .saveMethodInput("EnterPassword")
            }
    }

    private fun showLoading() {
        // Visibility changes are posted to the main dispatcher, so the view is touched on the UI
        // thread whichever thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            binding.verifyPasswordLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.verifyPasswordLoading.visibility = View.GONE
        }
    }

    private fun executeRequestPassword() {
        // Sends nothing unless all three lateinit fields have been set, which avoids an
        // UninitializedPropertyAccessException.
        if (this::ddi.isInitialized && this::number.isInitialized && this::userPassword.isInitialized) {
            val requestPOSTPassword = getRequestPOSTPassword()
            applicationQueueRequest?.addRequest(requestPOSTPassword.request)
        }
    }

    private fun getRequestPOSTPassword(): RequestPOSTPassword {
        // The literal "password" is passed first, with the stored ddi and number, the typed
        // password and the two client values.
        return RequestPOSTPassword(
            ParamUserPasswordGenerateToken(
                "password",
                ddi,
                number,
                userPassword,
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET"
            )
        )
    }

    private fun onResponsePasswordGenerateToken(modelToken: ModelToken) {
        // The token is saved before navigating, so the next screen can read it from TokenStorage.
        TokenStorage(this)
            .saveToken(modelToken)

        goNextScreen()
    }

    private fun goNextScreen() {
        Intent(this, AllRightActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP // Activities above the target in the task are cleared
            startActivity(this)
            finish()
        }
    }

    /**
     * Handles the responses delivered by the application request queue.
     * */
    private fun setupListenerResponse() {
        applicationQueueRequest?.setOnResponseListener {
            // On success only AUTHENTICATION_PASSWORD is acted on. A null parse result from
            // ResponseGenerateToken.token is ignored, leaving the user on this screen.
            if (it.status) {
                when (it.requestType) {
                    RequestType.AUTHENTICATION_PASSWORD -> {
                        ResponseGenerateToken.token(it.data)?.let { dataUser ->
                            onResponsePasswordGenerateToken(dataUser)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                when (it.requestType) {
                    RequestType.AUTHENTICATION_PASSWORD -> {
                        // Password failures show the raw msg as a single error alert.
                        showMessage(it.msg.toString(), EnumAlertType.ERROR)
                    }
                    else -> {
                        // Other failures become a map of message to alert type, and each entry
                        // with a non-null type is shown.
                        it.toResponseFailure(this)?.let { msg ->
                            msg.forEach { map ->
                                map.value?.let { type ->
                                    showMessage(map.key, type)
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every response, success or failure, so the spinner never outlives a
            // delivered result.
            hideLoading()
        }
    }
}
