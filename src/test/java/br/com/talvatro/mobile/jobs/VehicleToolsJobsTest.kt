/*
 * Exercises the vehicle tools opened from the detail screen: sensors, blocking, outputs, temporary
 * link, consolidated figures, fuel consumption and odometer source. Most tests reach their screen
 * through ScreenSteps.fromDetail. Two go through handedOn, which calls the detail screen's private
 * verifyActionSelected by reflection. Each test drives the screen's views and dialogs, then checks
 * the requests the server received, the server's state, the intents started or local storage.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.storage.VisualizationOdometerStorage
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.util.getYesterdayEndDate
import br.com.talvatro.mobile.util.getYesterdayStartDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class VehicleToolsJobsTest {
    @get:Rule val api = ApiServerRule()

    private fun state(k: String) = api.server.state[k].asJsonArray.map { it.asJsonObject }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Clicks the row labelled [label] in the latest dialog's list; the selection dialogs of
     * several screens share that list id.
     */
    private fun pick(label: String) = ScreenSteps.click(ScreenSteps.dialog().findViewById(R.id.dialogPointReferenceClientTypeList), label)

    /** Moves a seek bar as a finger does: to [to], then lets go. */
    private fun slide(bar: SeekBar, to: Int) {
        // Setting progress alone reports no release, so the listener's stop-tracking callback is
        // called by hand.
        bar.progress = to
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** The screen DetailTrackedActivity opens for an action its grid does not list (COMANDOS, ODOMETER_SELECT). */
    private fun handedOn(action: EnumAction): Activity {
        val d = ScreenSteps.detail(api)
        // Reflection reaches the private handler, and the action is built with 0 and an empty
        // string as its other values.
        DetailTrackedActivity::class.java.getDeclaredMethod("verifyActionSelected", ModelAction::class.java)
            .apply { isAccessible = true }.invoke(d, ModelAction(action, 0, ""))
        return next(d).get()
    }

    @Test
    fun sensorsAreListedAddedEditedAndDeleted() {
        val list = ScreenSteps.fromDetail(api, R.string.sensoresDoRastreado).get()
        val rows = list.findViewById<RecyclerView>(R.id.sensorsRecyclerView)
        ScreenSteps.loaded(rows)
        // The vehicle starts with two sensors.
        assertEquals(2, rows.adapter!!.itemCount)
        list.findViewById<View>(R.id.sensorsButtonAdd).performClick()
        val add = next(list).get()
        // The peripheral types must arrive, plus one more round, before the type dialog can list
        // them.
        ScreenSteps.wait("GET sensores/tiposPerifericos"); settle(1)
        ScreenSteps.type(add, R.id.addSensorEditDescription, "Porta do baú")
        add.findViewById<View>(R.id.addSensorInputOutput).performClick()
        // The input label is the "entrada" string plus " 2", and it is saved as porta 2.
        pick(context.getString(R.string.entrada) + " 2")
        add.findViewById<View>(R.id.addSensorTypeSelected).performClick()
        pick("Sensor de porta")
        // Save is enabled once description, input and type are all set.
        assertTrue(add.findViewById<View>(R.id.addSensorButtonSave).isEnabled)
        add.findViewById<View>(R.id.addSensorButtonSave).performClick()
        settle { add.isFinishing }
        val s = state("sensors").last()
        assertEquals("Porta do baú", s["descricao"].asString)
        assertEquals(2, s["porta"].asInt)
        // Edits the existing sensor whose row shows "Baú"; its description is prefilled.
        ScreenSteps.click(rows, "Baú")
        val edit = next(list).get()
        ScreenSteps.wait("GET sensores/tiposPerifericos"); settle(1)
        assertEquals("Baú", text(edit, R.id.addSensorEditDescription))
        ScreenSteps.type(edit, R.id.addSensorEditDescription, "Baú frio")
        edit.findViewById<View>(R.id.addSensorInputOutput).performClick()
        pick(context.getString(R.string.entrada) + " 1")
        edit.findViewById<View>(R.id.addSensorTypeSelected).performClick()
        pick("Sensor de temperatura")
        edit.findViewById<View>(R.id.addSensorButtonSave).performClick()
        settle { edit.isFinishing }
        assertEquals("Baú frio", state("sensors").first()["descricao"].asString)
        // A new instance from a copy of the edit intent deletes that same sensor.
        val again = open(edit.javaClass, Intent(edit.intent)).get()
        again.findViewById<View>(R.id.addSensorButtonDelete).performClick()
        settle { again.isFinishing }
        // What remains is sensor 2 and the one just added, so the edited sensor was the one
        // deleted.
        assertEquals(listOf(2, s["id"].asInt), state("sensors").map { it["id"].asInt })
    }

    @Test
    fun blockCancelsThePendingCommandThenBlocksAndCancels() {
        val opened = ScreenSteps.fromDetail(api, R.string.actionBloquearDesbloquearRastreado)
        // pause runs in finally, so the timer stops even when an assertion fails.
        try { blockThenCancel(opened.get()) } finally { opened.pause() } // its 20 s history timer stops as on leaving the screen
    }

    private fun blockThenCancel(block: Activity) {
        val bar = block.findViewById<SeekBar>(R.id.slideToActionSeekBar)
        val left = block.findViewById<View>(R.id.slideToActionButtonCancelLeft)
        // Waits for the history to load, then one more round for the pending command's state to
        // show.
        settle { block.findViewById<RecyclerView>(R.id.blockHistory).adapter!!.itemCount > 0 }; settle(1)
        // While a command is pending the slider is disabled.
        assertEquals(false, bar.isEnabled)
        block.findViewById<View>(R.id.slideToActionButtonCancelRight).performClick()
        settle { bar.isEnabled }
        // The right-hand cancel sends command id 1 to cancelarComando, which frees the slider.
        assertEquals("1", ScreenSteps.sent("POST comando/cancelarComando")["idComando"])
        // Sliding to the end sends command "1" and the server marks vehicle 1 blocked; the left
        // cancel button then shows.
        slide(bar, bar.max)
        settle { left.visibility == View.VISIBLE }
        assertEquals("1", ScreenSteps.sent("POST comando/enviarComando")["comando"])
        assertTrue(api.server.tracked(1)["bloqueado"].asBoolean)
        // The left button sets the vehicle back to unblocked and frees the slider again.
        left.performClick()
        settle { bar.isEnabled }
        assertEquals(false, api.server.tracked(1)["bloqueado"].asBoolean)
    }

    @Test
    fun outputsAreListedForTheVehicle() {
        val list = handedOn(EnumAction.COMANDOS)
        val rows = list.findViewById<RecyclerView>(R.id.commandListRecyclerview)
        // The first output row shows number 1 and its name.
        assertTrue(ScreenSteps.texts(ScreenSteps.rows(rows)[0]).containsAll(listOf("1", "Sirene")))
    }

    @Test
    fun temporaryLinkIsSharedForTheChosenDuration() {
        val link = ScreenSteps.fromDetail(api, R.string.acessoTemporario).get()
        val bar = link.findViewById<SeekBar>(R.id.selectDurationAcessTemporaryDurationSelect)
        // Each progress step maps to a duration label: 0 is 30 minutes and 3 is 3 hours.
        bar.progress = 0
        assertEquals("30 minutos", text(link, R.id.selectDurationAcessTemporaryDurationValue))
        bar.progress = 3
        assertEquals("3 horas", text(link, R.id.selectDurationAcessTemporaryDurationValue))
        link.findViewById<View>(R.id.selectDurationAcessTemporaryButton).performClick()
        settle { shadowOf(link).peekNextStartedActivity() != null }
        // The share goes through a chooser, and the share intent itself is its EXTRA_INTENT.
        val share = shadowOf(link).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val sent = ScreenSteps.sent("POST relatorio/link_temporario")
        // The expiry is sent in local time as dd/MM/yyyy HH:mm:ss and must lie three hours
        // (10800000 ms) from now, within one minute.
        val until = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(sent["data_expiracao"]!!).time
        assertEquals(3 * 3600_000.0, (until - System.currentTimeMillis()).toDouble(), 60_000.0)
        assertEquals("1", sent["id_rastreado"])
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://api.service.example/_stub/share/"))
    }

    @Test
    fun consolidatedShowsTodayThenTheChosenPeriod() {
        val cons = ScreenSteps.fromDetail(api, R.string.consolidado).get()
        val rows = cons.findViewById<RecyclerView>(R.id.consolidatedRecyclerView)
        ScreenSteps.loaded(rows)
        assertTrue(ScreenSteps.texts(ScreenSteps.rows(rows)[0]).contains("Distância percorrida"))
        val today = ScreenSteps.sent("GET consolidado")
        // Today's request spans the whole current day.
        assertTrue(today["dataInicial"]!!.endsWith("00:00:00") && today["dataFinal"]!!.endsWith("23:59:59"))
        val km = { id: Int -> ScreenSteps.rows(rows)[0].findViewById<TextView>(id).text.toString() }
        // Both values of the first row are kept from before the filter is applied.
        val (todayKm, yesterdayKm) = km(R.id.itemConsolidatedValue) to km(R.id.itemConsolidatedPastValue)
        cons.findViewById<View>(R.id.toolbarIconRight).performClick()
        val filter = next(cons).get()
        filter.findViewById<View>(R.id.dateFilterIntervalSelect).performClick()
        pick(context.getString(R.string.ontem))
        filter.findViewById<View>(R.id.dateFilterButtonApply).performClick()
        // The filter's result code and intent are handed to the consolidated screen through its
        // shadow's receiveResult.
        shadowOf(cons).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        settle { api.server.received.count { it.path == "consolidado" } > 1 }
        val day = ScreenSteps.sent("GET consolidado")
        // The new request uses yesterday's start and end, and the toolbar shows yesterday's label.
        assertEquals(listOf(getYesterdayStartDate(), getYesterdayEndDate()), listOf(day["dataInicial"], day["dataFinal"]))
        assertEquals(context.getString(R.string.ontem), text(cons, R.id.toolbarLabel))
        // the vehicle's positions are all from today: yesterday's distance is today's previous value, not today's
        assertTrue(todayKm != yesterdayKm)
        // Waits for the row to change; its value must then equal the earlier past value.
        settle { km(R.id.itemConsolidatedValue) != todayKm }
        assertEquals(yesterdayKm, km(R.id.itemConsolidatedValue))
    }

    @Test
    fun fuelTypePriceAndConsumptionAreSaved() {
        val fuel = ScreenSteps.fromDetail(api, R.string.consumoCombustivel).get()
        // The vehicle's current type shows before the types request has been awaited.
        assertEquals("Diesel", text(fuel, R.id.fuelConsumptionSelectTypeFuel))
        ScreenSteps.wait("GET combustivel/tipo"); settle(1)
        fuel.findViewById<View>(R.id.fuelConsumptionSelectTypeFuel).performClick()
        pick("Etanol")
        // Price and consumption are typed with a dot, and the server keeps them on vehicle 1 as
        // 4.29 and 9.5.
        ScreenSteps.type(fuel, R.id.fuelConsumptionEditValuePerLiter, "4.29")
        ScreenSteps.type(fuel, R.id.fuelConsumptionEditKmPerLiter, "9.5")
        fuel.findViewById<View>(R.id.fuelConsumptionSave).performClick()
        settle { fuel.isFinishing }
        val t = api.server.tracked(1)
        assertEquals(listOf("Etanol", "4.29", "9.5"), listOf(t["descricaoTipoCombustivel"].asString, t["valorPorLitro"].asString, t["mediaKmPorLitro"].asString))
    }

    @Test
    fun odometerSourceIsKept() {
        val odo = handedOn(EnumAction.ODOMETER_SELECT)
        // Embedded starts checked. Choosing GPS stores true at once and unchecks embedded.
        assertTrue(odo.findViewById<CompoundButton>(R.id.visualizationOdometerEmbarcadoOption).isChecked)
        odo.findViewById<View>(R.id.visualizationOdometerGPSOption).performClick()
        assertTrue(VisualizationOdometerStorage(context).getOdometer())
        assertEquals(false, odo.findViewById<CompoundButton>(R.id.visualizationOdometerEmbarcadoOption).isChecked)
    }
}
