/*
 * Lets the user into the app only after a device check. After a short wait it picks a method by
 * API level: device-credential confirmation below 23, the FingerprintActivity screen from 23 to
 * 27, and the androidx BiometricPrompt from 28. When no fingerprint or biometric is available, it
 * falls back to the credential screen. Every route ends in onActivityResult or the prompt
 * callbacks, and a pass sets RESULT_OK and finishes. The prompt and its info are built in onStart,
 * which runs before the delayed first check, so verifyVersion can use them, while the exit button
 * clears stored login data and returns RESULT_CANCELED.
 */
package br.com.talvatro.mobile.ui.activity.protection

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityProtectionAppBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.ProtectionStorage
import br.com.talvatro.mobile.storage.TokenStorage
import java.util.concurrent.Executor

class ProtectionAppActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProtectionAppBinding
    private lateinit var fingerprintManager: FingerprintManager
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * The three request codes only need to differ so that onActivityResult can tell which launched
     * screen is returning.
     */
    private val FINGERPRINT_CODE = 4411
    private val BLOQUEIO_CODE_REQUEST = 2211
    private val CONFIG_SEGURA_CODE_REQUEST = 3311

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectionAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setStatusBarTransparent()

        setupActionButton()
        setupStartVerification()
    }

    private fun setupActionButton() {
        // Leaving wipes the stored token, login number and protection setting before cancelling,
        // so the caller gets RESULT_CANCELED with no session left behind.
        binding.protectionAppExit.setOnClickListener {
            TokenStorage(this).deleteToken()
            NumberLoginStorage(this).deleteNumber()
            ProtectionStorage(this).deleteProtection()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun setupStartVerification() {
        // After 1300 ms the first check runs on its own; only then is the Enter button wired, so
        // later taps rerun the same check.
        Handler().postDelayed({
            verifyVersion()
            habilityClickVerification()
        }, 1300)
    }

    private fun habilityClickVerification() {
        binding.protectionAppEnter.setOnClickListener {
            verifyVersion()
        }
    }

    private fun verifyVersion() {
        if (Build.VERSION.SDK_INT < 23) {
            authentication()
        } else if (Build.VERSION.SDK_INT < 28) {

            //Create an instance of the FingerprintManager
            fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

            // Missing hardware and having no enrolled finger both fall back to the device PIN,
            // pattern or password screen.
            if (fingerprintManager.isHardwareDetected) {

                //If is enrolled fingerprint
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    val myIntent = Intent(this, FingerprintActivity::class.java)
                    startActivityForResult(myIntent, FINGERPRINT_CODE)
                } else {
                    authentication()
                }

            } else {
                authentication()
            }

        } else {
            val biometricManager = BiometricManager.from(this)
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {

                // Relies on biometricPrompt and promptInfo having been set in onStart; the outcome
                // arrives in the callback built in startCallbacks, not in onActivityResult.
                biometricPrompt.authenticate(promptInfo)

            } else {
                authentication()
            }
        }
    }

    private fun authentication() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Below API 21 nothing is launched, so the user stays on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intentBloqueio = keyguardManager.createConfirmDeviceCredentialIntent(resources.getString(R.string.app_name), resources.getString(R.string.confirmePIN))

            // If launching the credential screen throws, the security settings are opened so the
            // user can set a lock; that return is handled under CONFIG_SEGURA_CODE_REQUEST.
            try {
                startActivityForResult(intentBloqueio, BLOQUEIO_CODE_REQUEST)
            } catch (e: Exception) {

                val intentConfigSeg = Intent(Settings.ACTION_SECURITY_SETTINGS)

                try {
                    startActivityForResult(intentConfigSeg, CONFIG_SEGURA_CODE_REQUEST)
                } catch (ex: Exception) {
                    Log.e("FMOBILE", "deu ruim, não encontrou config bloqueio")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A credential result other than RESULT_OK is ignored, so the screen stays open and Enter
        // can retry.
        if (requestCode == BLOQUEIO_CODE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                sucessUnlock()
            }
        } else if (requestCode == CONFIG_SEGURA_CODE_REQUEST) {

            // Back from the settings screen, a lock now being set restarts credential
            // confirmation; otherwise the cancel message is shown.
            if (isDeviceSecure()) {
                authentication()
            } else {
                val message = getString(R.string.mensagemBloqueioAppCancelado)
                showMessage(message, EnumAlertType.ERROR)
            }

        } else if (requestCode == FINGERPRINT_CODE) {
            // The fingerprint screen returns RESULT_OK on a match and RESULT_CANCELED from its
            // cancel button; any other code is ignored.
            when (resultCode) {
                RESULT_OK -> {
                    sucessUnlock()
                }
                RESULT_CANCELED -> {
                    val message = getString(R.string.mensagemBloqueioAppCancelado)
                    showMessage(message, EnumAlertType.ERROR)
                }
            }
        }
    }

    private fun isDeviceSecure() : Boolean {
        //isDeviceSecure?
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Below API 16 the keyguard is not asked, so the device counts as not secure.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            keyguardManager.isKeyguardSecure
        } else {
            false
        }
    }

    fun sucessUnlock(){
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The prompt is rebuilt on every start, so it gets a fresh callback bound to this instance
     * before any delayed check calls authenticate.
     */
    override fun onStart() {
        super.onStart()
        startCallbacks()
    }

    private fun startCallbacks() {
        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the negative button is handled, by showing the cancel message; other
                    // errors leave the screen as it is.
                    when (errorCode) {
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            biometricPrompt.cancelAuthentication()
                            val msg = getString(R.string.mensagemBloqueioAppCancelado)
                            showMessage(msg, EnumAlertType.ERROR)
                        }
                    }
                }

                // A rejected biometric is only logged, and the prompt keeps listening for another
                // try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.e("DEVTAG", "Autenticação Failed")
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    Log.e("DEVTAG", "Autenticação Sucess")
                    // Success ends with the same RESULT_OK and finish as sucessUnlock.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )

        // The negative button text is required when device credentials are not allowed, and
        // pressing that button reports ERROR_NEGATIVE_BUTTON to the callback above.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setSubtitle(getString(R.string.desbloqueieApp))
            .setNegativeButtonText(getString(R.string.cancelar))
            .build()
    }

}
