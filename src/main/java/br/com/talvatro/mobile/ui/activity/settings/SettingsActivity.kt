/*
 * Main settings screen: it shows the time zone and app version labels and opens the notification,
 * security and time zone screens. verifyTimezone fills the time zone label when the screen starts.
 * It runs again when TimezoneActivity returns RESULT_OK under request code 7700, so a newly saved
 * choice appears without recreating the activity.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.databinding.ActivitySettingsBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.ui.activity.timezone.TimezoneActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SettingsActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupButtonNotifications()
        setupButtonTimezone()
        setupAppVersion()
        setupSecurity()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Tela de Configuração")
    }

    private fun setupToolbar() {
        binding.settingToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonNotifications() {
        binding.settingNotificationButton.setOnClickListener {
            openSetting(NotificationSettingActivity::class.java)
        }
    }


    /**
     * Starts the given screen with a plain explicit Intent, with no extras and no result expected.
     */
    private fun openSetting(classOpen: Class<out AppCompatActivity>) {
        startActivity(
            Intent(
                this,
                classOpen
            )
        )
    }

    private fun setupAppVersion() {
        binding.settingAppVersionSubtitle.text = "6.1.1"
    }

    private fun setupSecurity() {
        binding.settingSecurityButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SecurityActivity::class.java
                )
            )
        }
    }

    private fun setupButtonTimezone() {
        verifyTimezone()
        binding.settingTimezoneButton.setOnClickListener {
            // 7700 must match the check in onActivityResult, otherwise the label is not refreshed
            // after a change.
            startActivityForResult(
                Intent(this, TimezoneActivity::class.java),
                7700
            )
        }
    }

    private fun verifyTimezone() {
        // A saved time zone takes priority, and its timezoneParams text is shown as is.
        binding.settingTimezoneSubtitle.text = if (TimezoneStorage(this).isSavedTimezone()) {
            TimezoneStorage(this).timezoneParams()
        } else {
            // Fallback when nothing is saved: the device zone's long display name followed by its
            // short name from the "z" pattern, e.g. "Brasilia Standard Time BRT" for
            // America/Sao_Paulo in an English locale.
            val date = SimpleDateFormat("z", Locale.getDefault()).format(
                Date()
            )
            "${TimeZone.getDefault().displayName} $date"
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other results leave the current label unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 7700) {
            verifyTimezone()
        }
    }
}
