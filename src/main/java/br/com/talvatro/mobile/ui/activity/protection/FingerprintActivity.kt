package br.com.talvatro.mobile.ui.activity.protection

import android.app.Activity
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityFingerprintBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent

/**
 * Shown on API 23 to 27 when fingerprints are enrolled. It returns RESULT_OK only after a matched
 * finger and RESULT_CANCELED only from the cancel button.
 */
class FingerprintActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFingerprintBinding
    private lateinit var fingerprintManager: FingerprintManager
    private lateinit var fingerprintHandler: FingerprintHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingerprintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setStatusBarTransparent()

        setupCancel()

        //Create an instance of the FingerprintManager
        fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

        //Create an instance of the FingerprintHandler
        fingerprintHandler = FingerprintHandler(this@FingerprintActivity)

        //Start the authentication process by calling the startAuth() method
        fingerprintHandler.startAuth(fingerprintManager, null)
    }

    private fun setupCancel() {
        binding.fingerprintCancelar.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Inner class, so it can call setResult and finish on the enclosing activity once a finger
     * matches.
     */
    inner class FingerprintHandler(val context: Context) :
        FingerprintManager.AuthenticationCallback() {

        /**
         * Passing a null crypto object makes this a plain match check, with no key unlocked by the
         * fingerprint.
         */
        fun startAuth(
            fingerprintManager: FingerprintManager,
            cryptoObject: FingerprintManager.CryptoObject?
        ) {

            //Create a new CancellationSignal object.
            val cancellationSignal = CancellationSignal()
            //Define a zero value for the ‘flags’ parameter because it is not used.
            val flags = 0
            //Use the ‘fingerprintManager’ object to start listening for fingerprint touches.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, flags, this, null)
        }

        //When an authentication error occurs, the onAuthenticationError() callback is triggered.
        //This fires and the user is not authenticated.
        //On lockout (too many attempts) a fixed message is shown, otherwise the system's error message.
        @Deprecated("Deprecated in Java")
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)

            // A literal 7 is compared here; it selects the fixed lockout message instead of the
            // system's own text.
            if (errorCode == 7) {
                val msg = context.getString(R.string.mensagemTentativasBloqueioApp)
                update(msg, true)
            } else {
                // If errString is null, toString yields the text "null", which is then shown.
                update(errString.toString(), true)
            }

        }

        //When an authentication help occurs, the onAuthenticationHelp() callback is triggered.
        //This fires and the user is not authenticated.
        //A generic error message is shown.
        @Deprecated("Deprecated in Java")
        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
            super.onAuthenticationHelp(helpCode, helpString)

            // The system's help hint is dropped and a generic message shown in its place.
            val msg = context.getString(R.string.erroDesconhecido)
            update(msg, true)
        }

        //When an authentication fails, the onAuthenticationFailed() callback is triggered.
        //This fires and the user is not authenticated.
        //A failure message is shown as an error.
        @Deprecated("Deprecated in Java")
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()

            // A failed match does not end the attempt, so the user can keep trying until the
            // system reports an error.
            val msg = context.getString(R.string.mensagemFalhaBloqueioApp)
            update(msg, true)
        }

        //When the authentication was successful, the onAuthenticationSucceeded() callback is triggered
        @Deprecated("Deprecated in Java")
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            //The result parameter is of class AuthenticationResult, and is the object that Android sends back when the authentication was successful.
            //Nothing needs to be done with the object here.
            super.onAuthenticationSucceeded(result)

            // The success text is shown in the hint colour just before the activity closes.
            val msg = context.getString(R.string.tudoPronto)
            update(msg, false)
            operacaoSucess()
        }

        //Updates the UI when messages are received from the fingerprint system.
        private fun update(s: String, temErro: Boolean) {
            // The cast holds only because the handler is built with the activity as its context.
            val messageTextView = (context as Activity).findViewById<TextView>(R.id.fingerprintMessage)!!
            messageTextView.text = s
            if (!temErro) {
                messageTextView.setTextColor(ContextCompat.getColor(context,R.color.colorTextHint))
            } else {
                messageTextView.setTextColor(ContextCompat.getColor(context,R.color.colorAlertErrorDark))
            }
        }

        private fun operacaoSucess() {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }
}
