/*
 * Shows a full-screen confirmation screen with a pulsing image and enables push notifications
 * through the application object. After 1.5 seconds it replaces the whole task with HomeActivity,
 * using a fade transition. onCreate inflates the binding before the setup calls because the
 * animation step reads a view from it.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityAllRightBinding
import br.com.talvatro.mobile.extension.setFullScreen
import br.com.talvatro.mobile.ui.activity.home.HomeActivity

class AllRightActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAllRightBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityAllRightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullScreen()

        setupNextScreen()
        setupAnimationImageView()
        setupInitNotification()
    }

    private fun setupNextScreen() {
        // The no-argument Handler uses the calling thread's looper, which is the main thread here
        // because onCreate runs there, so goNextScreen runs on the UI thread 1500 ms later.
        Handler().postDelayed({
            goNextScreen()
        }, 1500)
    }

    private fun setupAnimationImageView() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        binding.allRightImage.animation = animation
    }

    private fun setupInitNotification() {
        (application as MyApplication).enablePushNotification()
    }

    private fun goNextScreen() {
        // Assigns the Activity's own intent property rather than a local, so getIntent afterwards
        // returns this new Intent.
        intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity becomes its
        // root and Back cannot return to the authentication screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent, getAnimationBundle())
        finish()
    }

    private fun getAnimationBundle(): Bundle? {
        return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle()
    }
}
