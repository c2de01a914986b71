/*
 * Shows a pulsing logo for two seconds and then decides where the app starts. If protection is
 * enabled, it first opens ProtectionAppActivity for a result: success continues, while
 * cancellation restarts the two-second wait and the protection check. Otherwise, or after success,
 * it opens the home screen for an authenticated user. A user who is not authenticated gets one of
 * the sign-in screens, chosen from the stored input method and password flag. The next screen
 * opens with a fade transition and the splash finishes itself, while the pending delay is kept in
 * splashJob and cancelled in onDestroy.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivitySplashScreenBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import br.com.talvatro.mobile.extension.setFullScreen
import br.com.talvatro.mobile.storage.InputMethodToTheAppStorage
import br.com.talvatro.mobile.storage.PasswordStorage
import br.com.talvatro.mobile.storage.ProtectionStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.protection.ProtectionAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Holds the pending delayed navigation so it can be cancelled. At most one job is active,
     * because setupHomeScreen cancels the previous one first.
     */
    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setFullScreen()
        setupAnimationImageView()
        setupHomeScreen()
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }

    private fun setupAnimationImageView() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        binding.splashScreenImageView.setAnimation(animation)
    }

    private fun setupHomeScreen() {
        // This coroutine is cancelled when the activity is destroyed.
        splashJob?.cancel()
        splashJob = CoroutineScope(Dispatchers.Main).launch {
            // The job runs on the main dispatcher, so verifyProtection starts activities from the
            // main thread.
            delay(2000)
            verifyProtection()
        }
    }

    private fun verifyProtection() {
        val protectionStorage: ProtectionStorage = ProtectionStorage(this)
        val status = protectionStorage.getProtection().status
        if (status) {
            val intent = Intent(this, ProtectionAppActivity::class.java)
            // onActivityResult acts on the result code alone and does not check this request code.
            startActivityForResult(intent, 4411)
        } else {
            gonextScreen()
        }
    }

    private fun gonextScreen() {
        startActivity(getIntentHomeScreen(), getAnimationBundle())
        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish()
    }

    /**
     * An authenticated token always leads to home. If there is no stored input method and
     * getPassword is true, the code-or-password choice opens. A method of "EnterPassword" or
     * "EnterCode" opens its verify screen. Anything else falls back to number entry, for example
     * an empty method when getPassword is false.
     */
    private fun getIntentHomeScreen(): Intent {
        val userStorage: TokenStorage = TokenStorage(this)
        val isAuthenticated = userStorage.isAuthenticatedUser()
        if (isAuthenticated) {
            return Intent(this, HomeActivity::class.java)
        }
        val enterNumber: InputMethodToTheAppStorage = InputMethodToTheAppStorage(this)
        val methodInput = enterNumber.getMethodInput()
        val password: PasswordStorage = PasswordStorage(this)

        if (methodInput.isNullOrEmpty() && password.getPassword()) {
            return Intent(this, SelectCodeOrPasswordActivity::class.java)
        } else {
            return if (methodInput == "EnterPassword") {
                Intent(this, VerifyPasswordActivity::class.java)
            } else if(methodInput == "EnterCode") {
                Intent(this, VerifyCodeActivity::class.java)
            } else {
                Intent(this, VerifyNumberActivity::class.java)
            }
        }
    }

    private fun getAnimationBundle(): Bundle? {
        // Criar animação customizada
        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
        return options.toBundle()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled protection screen loops back through the delay and the check, so backing out
        // of it does not skip it. Any result code other than canceled or OK does nothing and
        // leaves the splash showing.
        if (resultCode == Activity.RESULT_CANCELED) { setupHomeScreen() }
        if (resultCode == Activity.RESULT_OK) { gonextScreen() }
    }
}
