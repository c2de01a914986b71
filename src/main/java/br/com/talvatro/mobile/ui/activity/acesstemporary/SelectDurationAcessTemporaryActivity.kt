/*
 * Lets the user pick how long a temporary access link should last for a tracked item, requests
 * that link, and opens a share chooser with the returned URL. The tracked item arrives as JSON in
 * the intent and is shown in the views during onCreate. Seek bar changes update hourSelected. The
 * main button shows a loading state and queues a POST on the shared applicationQueueRequest. The
 * listener registered in onStart receives the response and either builds the share text or shows
 * failure messages. momentGenerated is written when the request is built and read when the
 * response arrives, so getMoment must run before getShareIntent.
 */
package br.com.talvatro.mobile.ui.activity.acesstemporary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.Constants
import br.com.talvatro.mobile.databinding.ActivitySelectDurationAcessTemporaryBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelLinkTemporary
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamLinkTemporary
import br.com.talvatro.mobile.network.request.RequestPOSTLinkTemporary
import br.com.talvatro.mobile.network.response.ResponseLinkTemporary
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import com.google.gson.Gson
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class SelectDurationAcessTemporaryActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectDurationAcessTemporaryBinding
    /**
     * Seek bar position: 0 means 30 minutes and any other value N means N hours. It stays 0 until
     * the seek bar reports a change.
     */
    private var hourSelected: Int = 0
    /**
     * Set only when the intent has a "tracked" extra. setInfoTrackedView checks isInitialized, but
     * executeRequestLinkTemporary reads it directly.
     */
    private lateinit var tracked: ModelTracked
    private lateinit var momentGenerated: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDurationAcessTemporaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupButtons()
        setupToolbar()
        // Must run before setInfoTrackedView, which fills the views only once tracked has been
        // parsed.
        setupTrackedIntent()
        setInfoTrackedView()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Tela Acesso Temporario")
    }

    private fun setupTrackedIntent() {
        val favoriteFunction = FavoriteFunctionalitiesStorage(this)
        // A stored counter under key "21" is incremented and saved each time the activity opens
        // with a tracked extra, for example 3 becomes 4.
        var favoritePosition = favoriteFunction.getDefaultFavoriteId("21")

        if (intent?.hasExtra("tracked") == true) {
            favoritePosition++
            favoriteFunction.saveDefaultFavoriteId("21", favoritePosition)
            val json = intent.extras?.getString("tracked")
            tracked = Gson().fromJson(json, ModelTracked::class.java)
        }
    }

    private fun getMoment(): String {
        val calendar = GregorianCalendar().apply {
            // Starts from the current time. At 14:10 with hourSelected 0 the result is 14:40, and
            // with hourSelected 3 it is 17:10.
            time = Calendar.getInstance().time
            // Position 0 on the seek bar stands for 30 minutes
            if (hourSelected == 0) {
                add(GregorianCalendar.MINUTE, 30)
            } else {
                add(GregorianCalendar.HOUR, hourSelected)
            }
        }

        // Kept in the field because getShareIntent later cuts fixed character ranges out of this
        // exact string.
        momentGenerated = Constants.FORMAT_DATE.format(calendar.time)
        return momentGenerated
    }

    private fun executeRequestLinkTemporary() {
        val trackedParam = tracked.id.toString()
        val moment = getMoment()
        val context = this
        // A saved timezone takes precedence over the device default timezone ID.
        val timezone =
            if (TimezoneStorage(context).isSavedTimezone()) TimezoneStorage(context).getTimezone().timezone
            else TimeZone.getDefault().id
        val paramsLinkTemporary = ParamLinkTemporary(trackedParam, moment ,timezone)


        // The result is not returned here; it comes back through the listener set in
        // setupRequestListener.
        applicationQueueRequest?.addRequest(
            RequestPOSTLinkTemporary(
                params = paramsLinkTemporary
            ).request
        )
    }

    private fun setInfoTrackedView() {
        runOnUiThread {
            // Without a parsed tracked item, both views keep their layout text.
            if (::tracked.isInitialized) {
                binding.selectDurationAcessTemporaryTrackedDescription.text = tracked.description
                binding.selectDurationAcessTemporaryBoardDescription.text = tracked.board
            }
        }
    }

    private fun setupButtons() {
        binding.selectDurationAcessTemporaryButtonCancel.setOnClickListener {
            // Clears the loading state and re-enables the button before leaving the screen.
            hideDialog()
            onBackPressed()
        }

        binding.selectDurationAcessTemporaryButton.setOnClickListener {
            shareSucess()
        }

        // fromUser is ignored, so programmatic progress changes also update hourSelected and the
        // label.
        binding.selectDurationAcessTemporaryDurationSelect.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                attHourSelected(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun showDialog() {
        runOnUiThread {
            binding.selectDurationAcessTemporaryButton.apply {
                // Dimming and disabling the button blocks repeated taps while a request is
                // pending.
                alpha = 0.5f
                isEnabled = false
            }

            binding.selectDurationAcessTemporaryLoading.visibility = View.VISIBLE
        }
    }

    private fun hideDialog() {
        runOnUiThread {
            binding.selectDurationAcessTemporaryButton.apply {
                alpha = 1f
                isEnabled = true
            }
            binding.selectDurationAcessTemporaryLoading.visibility = View.GONE
        }
    }



    private fun getShareIntent(link: ModelLinkTemporary){
        val intent = Intent()
        // Uses characters 0–9 as the date and 11–15 as the time, so this depends on the layout of
        // Constants.FORMAT_DATE. A string shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        val dateTemp = momentGenerated.substring(0,10)
        val hourTemp = momentGenerated.substring(11,16)
        val messageLink = getString(R.string.messageLink, dateTemp, hourTemp) + " \n" +
                getString(R.string.link) + " " + link.url
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TITLE, "Compartilhar com: ")
        intent.putExtra(Intent.EXTRA_TEXT, messageLink)
        intent.type = "text/plain"
        // With a null title, the chooser shows no custom heading.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun shareSucess() {
        showDialog()
        executeRequestLinkTemporary()
    }

    private fun setupToolbar() {
        binding.selectDurationAcessTemporaryToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun attHourSelected(value: Int) {
        hourSelected = value
        when (value) {
            // Position 0 shows the 30-minute label, 1 the singular hour label, and larger values
            // the plural label with the number.
            0 -> binding.selectDurationAcessTemporaryDurationValue.text = getString(R.string.minutos30)
            1 -> binding.selectDurationAcessTemporaryDurationValue.text = getString(R.string.valueHora, value.toString())
            else -> binding.selectDurationAcessTemporaryDurationValue.text = getString(R.string.valueHoras, value.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart, so the listener is set again each time the activity becomes
        // visible.
        setupRequestListener()
    }

    private fun setupRequestListener() {
        applicationQueueRequest?.setOnResponseListener {
            // On success, only LINK_TEMPORARY responses are handled; any other request type is
            // ignored.
            if (it.status) {
                when (it.requestType) {
                    RequestType.LINK_TEMPORARY -> {
                        ResponseLinkTemporary.linkTemporary(it.data).let {link ->
                            getShareIntent(link)
                        }
                    }

                    else -> {}
                }
            } else {
                // Failure details become message-to-alert-type entries, and entries with a null
                // alert type are skipped.
                val messages = it.toResponseFailure(this)

                messages.forEach { message ->
                    message.value?.let { alertType ->
                        showMessage(message = message.key, type = alertType)
                    }
                }
            }

            // Runs after both success and failure, so the button always returns to its enabled
            // state once a response arrives.
            hideDialog()
        }
    }
}
