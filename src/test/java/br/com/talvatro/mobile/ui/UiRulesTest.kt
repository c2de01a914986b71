/*
 * Unit tests of UI pieces hosted in a plain AppCompatActivity: the slide-to-act control, accent-
 * and case-insensitive adapter filters, the minimum in the time picker, and the photo dialog's
 * resize and base64 hand-off.
 */
package br.com.talvatro.mobile.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelCommand
import br.com.talvatro.mobile.model.ModelDDI
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.ui.activity.block.constant.Constants
import br.com.talvatro.mobile.ui.component.SlideToAction
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.ui.dialog.RangeTimePickerDialog
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterDDI
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPointReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiRulesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * With no last command, a full slide sends BLOQUEIO; when blocked, a slide to zero sends
     * DESBLOQUEIO. A pending command disables the bar, and its cancel button sends 0.
     */
    @Test
    fun slideToActionBlocksUnblocksAndCancels() {
        val slide = SlideToAction(activity, null)
        val seekBar = slide.findViewById<SeekBar>(R.id.slideToActionSeekBar)
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        val sent = mutableListOf<Int>()
        slide.setOnExecuteRequest { sent += it }

        slide.setLastCommand(null, false)
        seekBar.progress = seekBar.max
        listener.onStopTrackingTouch(seekBar)
        slide.setLastCommand(null, true)
        // When blocked, the rest position is max, so a half slide snaps back there without
        // sending.
        seekBar.progress = seekBar.max / 2
        listener.onStopTrackingTouch(seekBar)
        assertEquals(seekBar.max, seekBar.progress) // half a slide springs back, sends nothing
        seekBar.progress = 0
        listener.onStopTrackingTouch(seekBar)

        slide.setLastCommand(ModelCommand(9, Constants.STATUS_ENVIADO, 0L, Constants.BLOQUEIO, ""), false)
        assertFalse(seekBar.isEnabled)
        slide.findViewById<View>(R.id.slideToActionButtonCancelLeft).performClick()
        assertEquals(listOf(Constants.BLOQUEIO, Constants.DESBLOQUEIO, 0), sent)
    }

    @Test
    fun adaptersFilterIgnoringCaseAndAccentsOverTheLiveList() {
        // "SAO" matches São Tomé by name and "35" matches only Portugal's 351. After "bra", adding
        // Gibraltar raises the count to 2, so the filter reads the live list. An empty filter
        // shows all four.
        val ddis = mutableListOf(ModelDDI("Brasil", "55"), ModelDDI("São Tomé", "239"), ModelDDI("Portugal", "351"))
        val ddiAdapter = AdapterDDI(activity, ddis)
        ddiAdapter.filterItems("SAO")
        assertEquals(1, ddiAdapter.itemCount)
        ddiAdapter.filterItems("35")
        assertEquals(1, ddiAdapter.itemCount)
        ddiAdapter.filterItems("bra")
        ddis.add(ModelDDI("Gibraltar", "350"))
        assertEquals(2, ddiAdapter.itemCount)
        ddiAdapter.filterItems("")
        assertEquals(4, ddiAdapter.itemCount)

        fun point(description: String, address: String?, type: String) =
            ModelPointReference(1, description, 0.0, 0.0, null, 1, type, null, null, address, null, null, 0)
        val pointAdapter = AdapterPointReference(activity, listOf(point("Garagem", "Rua São João", "Base"), point("Açaí", null, "Cliente")))
        // Matches run on address, description or type, ignoring case and accents; the null address
        // of Açaí does not break filtering.
        mapOf("sao joao" to 1, "acai" to 1, "base" to 1, "xyz" to 0).forEach { (text, count) ->
            pointAdapter.filterItems(text)
            assertEquals(text, count, pointAdapter.itemCount)
        }
    }

    @Test
    fun rangeTimePickerKeepsTimeAtOrAfterMinimum() {
        var picked: Pair<Int, Int>? = null
        // The picker starts at 10:30 with the minimum also at 10:30. Choosing 9:00 is raised to
        // 10:30, and 11:05 is kept.
        val dialog = RangeTimePickerDialog(activity, 10, 30, true) { _, hour, minute -> picked = hour to minute }
        dialog.setMin(10, 30)
        dialog.updateTime(9, 0)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(10 to 30, picked)
        dialog.updateTime(11, 5)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(11 to 5, picked)
    }

    /**
     * A 1600×400 camera bitmap is handed to the listener with id 7 as base64 at width 800, and the
     * dialog then dismisses itself.
     */
    @Test
    fun dialogImageViewHandsOnNewPhotoAsBase64WithId() {
        var sent: Pair<Int?, String>? = null
        val dialog = DialogImageView.newInstance(null, R.drawable.ic_tracked_car, "Carro", 7, "Foto")
        dialog.setOnClickEditImage { id, base64 -> sent = id to base64 }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.dialogImageViewButtonCamera).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(1600, 400, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))

        assertEquals(7, sent!!.first)
        val bytes = Base64.decode(sent!!.second, Base64.DEFAULT)
        assertEquals(800, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width) // resized to 800 before encoding
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, the fragment is no longer added, so the dialog closed after
        // sending.
        assertFalse(dialog.isAdded)
    }
}
