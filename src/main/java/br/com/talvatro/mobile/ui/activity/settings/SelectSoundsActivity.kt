/*
 * Lists the app's notification channels with the sound each one uses, and opens the system channel
 * settings when a row is tapped. The screen owns a mutable list that is handed to
 * AdapterPreferenceSound; populateList clears and refills it from NotificationManager and then
 * notifies the adapter. Filling happens only in the permission callback, after a storage-read
 * permission request made through PermissionService with request code KEY_PERMISSION_STORAGE.
 * Channels exist only from Android O, so on older versions the list stays empty and taps do
 * nothing.
 */
package br.com.talvatro.mobile.ui.activity.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivitySelectSoundsBinding
import br.com.talvatro.mobile.extension.getNameSound
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.model.ModelPreferenceSound
import br.com.talvatro.mobile.permission.PermissionService
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPreferenceSound

class SelectSoundsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectSoundsBinding
    /**
     * Set in onCreate before any list work, so populateList can rely on it being assigned.
     */
    private var notificationManager: NotificationManager? = null
    private val preferencesSound = mutableListOf<ModelPreferenceSound>()
    private val adapter by lazy {
        AdapterPreferenceSound(
            context = this,
            preferencesSound = preferencesSound
        )
    }

    /**
     * Request code that ties requestPermissions to the check in onRequestPermissionsResult; both
     * must use the same value.
     */
    private val KEY_PERMISSION_STORAGE = 1211

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        setupToolbar()
        setupListSound()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Configuração - Selecionar Sons")
    }

    private fun setupListSound() {
        // First access here creates the lazy adapter over preferencesSound and registers the row
        // click handler before the permission request is made.
        adapter.setOnCLickListener(this::onClickItemPreferenceSound)
        requestPermissions()
        binding.selectSoundList.adapter = adapter
    }

    private fun setupToolbar() {
        binding.selectSoundToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }


    private fun populateList() {
        // Cleared first so that a repeated grant does not add the same channels twice.
        preferencesSound.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.let { notification ->

                val preferences = notification.notificationChannels
                preferences.map { channel ->
                    ModelPreferenceSound(
                        id = channel.id,
                        title = channel.name.toString(),
                        sound = if (channel.sound != null) {
                            // The null check above covers this; getNameSound turns the channel's
                            // sound Uri into display text, while a channel with no sound shows the
                            // nenhumSomSelecionado string instead.
                            channel.sound!!.getNameSound(this)
                        } else
                            getString(R.string.nenhumSomSelecionado)
                    )
                }.let {
                    preferencesSound.addAll(it)
                }
            }
        }

        // Runs on every version, including before O, where it only redraws the now empty list.
        adapter.notifyDataSetChanged()
    }

    private fun onClickItemPreferenceSound(preferenceSound: ModelPreferenceSound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            openChannelNotification(preferenceSound.id)
        }
    }

    private fun openChannelNotification(channelId: String) {
        // Opens the system settings page for this one channel of this package, where the user can
        // change its sound.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    private fun requestPermissions() {
        val permission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        PermissionService(KEY_PERMISSION_STORAGE).verifyPermissions(this, permission)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which matches the single permission asked for; a
        // denial or another request code leaves the list empty.
        if (requestCode == KEY_PERMISSION_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            populateList()
        }
    }
}
