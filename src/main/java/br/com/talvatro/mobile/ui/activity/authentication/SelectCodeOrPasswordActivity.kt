/*
 * Shows a choice between signing in with an SMS code or with a password, and each button opens the
 * matching verification screen. Going back, by the toolbar icon or the system back action, clears
 * the stored number and password and returns to the number entry screen.
 */
package br.com.talvatro.mobile.ui.activity.authentication

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivitySelectCodeOrPasswordBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.storage.NumberLoginStorage
import br.com.talvatro.mobile.storage.PasswordStorage

class SelectCodeOrPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectCodeOrPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCodeOrPasswordBinding.inflate(layoutInflater)
        setStatusBarTransparent()
        setContentView(binding.root)
        setupToolbar()
        setupButtons()
    }

    /**
     * Clearing both stored values before leaving means the number must be entered again.
     * FLAG_ACTIVITY_CLEAR_TOP reuses a VerifyNumberActivity already in the task and drops the
     * screens above it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NumberLoginStorage(this).deleteNumber()
        PasswordStorage(this).deletePassword()
        val intent = Intent(this, VerifyNumberActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The toolbar icon goes through onBackPressed, so it clears storage the same way the
        // system back action does.
        binding.selectCodeOrPasswordToolbar.onIconLeftClickListener{ onBackPressed() }
    }

    private fun setupButtons() {
        binding.selectCodeOrPasswordButtomSMS.setOnClickListener{
            val intent = Intent(this, VerifyCodeActivity::class.java)
            startActivity(intent)
        }
        binding.selectCodeOrPasswordButtom.setOnClickListener{
            val intent = Intent(this, VerifyPasswordActivity::class.java)
            startActivity(intent)
        }
    }
}
