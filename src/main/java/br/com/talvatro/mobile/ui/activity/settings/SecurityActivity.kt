/*
 * Settings screen for account security: it links to the password change, account deletion and
 * logout screens and holds an app-protection switch backed by ProtectionStorage. onCreate wires
 * each control once. PasswordStorage decides whether the password button is shown. The protection
 * switch is first set from the stored value and then given a listener that writes every later
 * change back.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivitySecurityBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.model.ModelProtection
import br.com.talvatro.mobile.storage.PasswordStorage
import br.com.talvatro.mobile.storage.ProtectionStorage
import br.com.talvatro.mobile.ui.activity.authentication.AlterPasswordActivity

class SecurityActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivitySecurityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupButtonAlterPassword()
        setupButtonDeleteAccount()
        setupButtonLogout()
        // Must run before setupButtonAppProtection: setting isChecked here fires no listener yet,
        // so restoring the stored state does not save it again.
        setupVerifyProtection()
        setupButtonAppProtection()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Tela de Segurança")
    }

    private fun setupToolbar() {
        binding.settingToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonDeleteAccount() {
        binding.settingDeleteAccountButton.setOnClickListener {
            openSetting(DeleteAccountSettingActivity::class.java)
        }
    }

    private fun setupButtonLogout() {
        binding.settingLogoutAccountButton.setOnClickListener {
            openSetting(LogoutActivity::class.java)
        }
    }

    private fun setupButtonAlterPassword() {
        val passwordStorage = PasswordStorage(this)
        // getPassword yields a boolean here; when false, the change-password button is hidden with
        // GONE so it takes no layout space.
        val havePassword = passwordStorage.getPassword()

        if (havePassword) {
            binding.settingChangePasswordButton.visibility = View.VISIBLE
        } else {
            binding.settingChangePasswordButton.visibility = View.GONE
        }

        binding.settingChangePasswordButton.setOnClickListener {
            this.startActivity(Intent(this, AlterPasswordActivity::class.java))
        }
    }

    /**
     * Shared launcher for the delete-account and logout buttons; it starts the given screen with a
     * plain explicit Intent and no extras.
     */
    private fun openSetting(classOpen: Class<out AppCompatActivity>) {
        startActivity(
            Intent(
                this,
                classOpen
            )
        )
    }


    private fun setupVerifyProtection() {
        val protectionStorage = ProtectionStorage(this)
        val should = protectionStorage.getProtection()
        // When nothing is stored, the switch keeps its layout default.
        if (should != null) {
            binding.settingAppProtectionIcon.isChecked = should.status
        }
    }

    private fun setupButtonAppProtection() {
        binding.settingAppProtectionIcon.setOnCheckedChangeListener { _, isChecked ->
            ProtectionStorage(this@SecurityActivity).apply {
                // Each toggle saves a new ModelProtection holding only the new checked state,
                // replacing whatever was read at startup.
                saveProtetion(ModelProtection(isChecked))
            }
        }
    }
}
