/*
 * Drives the scheduled-maintenance screens end to end under Robolectric, against the API server
 * held by ApiServerRule. It also holds ScreenSteps, the helpers the other job tests reuse. A test
 * logs in and walks from Home, or from a vehicle's detail grid, to the maintenance list. It fills
 * the detail form through its views and dialogs, saves, and waits until the screen finishes. It
 * then reads what the server stored in its "maintenance" state. In a grid flow ScreenSteps.detail
 * has to run first: it logs in and saves the vehicle list before the detail screen for vehicle 1
 * is opened.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.network.response.ResponseListTracked
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.maintenance.MaintenanceDetailActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the job tests: reach a screen from the vehicle detail's grid, click rows and dialog views. */
internal object ScreenSteps {
    /**
     * Collects texts depth-first in child order. A TextView gives its own text, a ViewGroup gives
     * the texts of all its descendants, and any other view gives nothing, so a row can be matched
     * by any label inside it.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Creates and binds a fresh view holder for every adapter position instead of reading the
     * RecyclerView's children, so rows outside the laid-out area are reached too. Each call makes
     * new views, and clicking them runs the listeners the adapter bound. Fails when the adapter is
     * null.
     */
    fun rows(r: RecyclerView): List<View> = r.adapter!!.let { a ->
        (0 until a.itemCount).map { i -> a.createViewHolder(r, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    /** Waits until the app's adapter replaces the skeleton's. */
    fun loaded(r: RecyclerView) = settle { r.adapter!!.javaClass.name.contains(".adapter.") }

    /**
     * Clicks the first row with any text containing [text] as a substring. first throws
     * NoSuchElementException when no row matches, so a missing row fails the test right here.
     */
    fun click(r: RecyclerView, text: String) = rows(r).first { v -> texts(v).any { it.contains(text) } }.performClick()

    /**
     * The most recently shown dialog. [tap] looks up [id] in it and clicks it, so a tap has to
     * come after the click that opened that dialog.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun tap(id: Int) = dialog().findViewById<View>(id).performClick()

    /** Vehicle [id]'s detail, opened as the vehicle list does, then its action grid entry [label]. */
    fun fromDetail(api: ApiServerRule, label: Int): ActivityController<Activity> {
        // The detail screen is opened first because the grid only exists on it; [next] then gives
        // the screen that the grid entry started.
        val detail = detail(api)
        click(detail.findViewById(R.id.detailTrackedActions), context.getString(label))
        return next(detail)
    }

    /**
     * Logs in, stores the server's vehicles as the app's saved list, and only then opens vehicle
     * 1's detail, so the screen finds the vehicle locally.
     */
    fun detail(api: ApiServerRule): Activity {
        loginAs(api)
        // The server state is a Gson element. It goes through its string form into an org.json
        // array, wrapped under "list" as ResponseListTracked.listTracked reads it.
        val list = JSONObject().put("list", org.json.JSONArray(api.server.state["tracked"].toString()))
        TrackedListStorage(context).saveList(ResponseListTracked.listTracked(list))
        return open(DetailTrackedActivity::class.java, Intent().putExtra("idTracked", 1)).get()
    }

    fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)
    /**
     * Polls until the server has received a request whose method and path, joined by one space,
     * equal [what], e.g. "GET sensores/tiposPerifericos".
     */
    fun wait(what: String) = settle { api().received.any { "${it.method} ${it.path}" == what } }
    /**
     * The rule reached without a parameter, used by wait and sent.
     */
    fun api() = ApiServerRule.shared()
    /**
     * Params of the latest request matching [what], keeping only the first value of each name.
     * Throws if no such request was received.
     */
    fun sent(what: String) = api().received.last { "${it.method} ${it.path}" == what }.params.mapValues { it.value[0] }
}

@RunWith(RobolectricTestRunner::class)
class MaintenanceJobsTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Reads the server's maintenance state afresh on each call, so it reflects every request
     * handled so far.
     */
    private fun maintenances() = api.server.state["maintenance"].asJsonArray.map { it.asJsonObject }

    @Test
    fun menuListsAllAndCreatesAfterPickingAVehicle() {
        loginAs(api)
        val home = open(HomeActivity::class.java).get()
        // Selecting bottom-bar item 4 shows the menu list that holds the scheduled-maintenance
        // entry; settle(2) lets it draw.
        home.findViewById<BottomNavigationView>(R.id.homeNavigationBottom).selectedItemId = 4
        settle(2)
        ScreenSteps.click(home.findViewById(R.id.menuActionList), context.getString(R.string.manutencoesProgramada))
        val list = next(home).get()
        val rows = list.findViewById<RecyclerView>(R.id.maintenanceListRecyclerView)
        ScreenSteps.loaded(rows)
        // The list shows the fixture maintenance in one of its rows.
        assertTrue(ScreenSteps.rows(rows).flatMap(ScreenSteps::texts).any { it.contains("Troca de óleo") })
        list.findViewById<View>(R.id.maintenanceListButtonAdd).performClick()
        val pick = next(list).get()
        val vehicles = pick.findViewById<RecyclerView>(R.id.maintenanceSelectTrackedRecyclerview)
        ScreenSteps.loaded(vehicles)
        ScreenSteps.click(vehicles, "Caminhão 01")
        val detail = next(pick).get() as MaintenanceDetailActivity
        ScreenSteps.type(detail, R.id.maintenanceTitle, "Pneus")
        detail.findViewById<View>(R.id.maintenanceAlertaOdometro).performClick()
        val km = detail.findViewById<EditText>(R.id.maintenanceAlertOdometerLabel)
        // The field is focused and the digits are appended one at a time, as a keyboard would, so
        // its formatting runs on each edit and 130000 shows with a thousands dot.
        km.requestFocus()
        "130000".forEach { km.text.append(it) }
        assertEquals("130.000", km.text.toString())
        detail.findViewById<View>(R.id.maintenanceAddNotificationLayout).performClick()
        // Picks the second notice preset, then the dialog's confirm button; both views belong to
        // the latest dialog.
        ScreenSteps.tap(R.id.dialogNotificationLayoutTwo); ScreenSteps.tap(R.id.dialogNotificationButton)
        detail.findViewById<View>(R.id.maintenanceButtonSave).performClick()
        // The screen finishes only after the save request, so server state is read after that.
        settle { detail.isFinishing }
        val m = maintenances().last()
        assertEquals("Pneus", m["descricao"].asString)
        // The typed 130.000 reaches the server multiplied by a thousand, 130000 → 130000000, and
        // the second notice preset arrives as 500000.
        assertEquals(130000000L, m["odometro_limite"].asLong)
        assertEquals(500000L, m["odometro_aviso_fator"].asLong)
    }

    @Test
    fun vehicleGridEditsSearchesAndDeletes() {
        val list = ScreenSteps.fromDetail(api, R.string.manutencoesProgramada).get()
        val rows = list.findViewById<RecyclerView>(R.id.maintenanceListRecyclerView)
        ScreenSteps.loaded(rows)
        // The list asked only for vehicle 1's maintenances, the vehicle ScreenSteps.detail opens.
        assertEquals("1", ScreenSteps.sent("GET manutencao")["id_rastreado"])
        // The stand-in answers nothing while the test holds it, so the search is typed while the first page is in flight.
        val search = synchronized(api.server) {
            list.findViewById<View>(R.id.toolbarIconRight).performClick()
            // The search screen opens from the toolbar's right icon. The query is typed and given
            // two settle rounds while the lock is held.
            next(list).get().also { ScreenSteps.type(it, R.id.searchBarEdit, "óleo"); settle(2) }
        }
        // Once the lock is released the server answers. This polls until a maintenance request
        // carried the query, then gives one more round for its rows to draw.
        settle { api.server.received.lastOrNull { it.path == "manutencao" }?.params?.get("search_text") == listOf("óleo") }
        settle(1)
        assertEquals("óleo", ScreenSteps.sent("GET manutencao")["search_text"])
        // Exactly one maintenance matches the query.
        assertEquals(1, search.findViewById<RecyclerView>(R.id.maintenanceSearchRecyclerView).adapter!!.itemCount)
        ScreenSteps.click(rows, "Troca de óleo")
        // The row click's intent is taken from the shadow's started-activity queue and opened by
        // hand. It is kept for reopening the same maintenance later.
        val tap = shadowOf(list).nextStartedActivity
        val detail = open(MaintenanceDetailActivity::class.java, Intent(tap)).get()
        // The stored limit shows in the masked form: 133456000 divided by a thousand is 133456,
        // shown as 133.456.
        assertEquals("133.456", detail.findViewById<EditText>(R.id.maintenanceAlertOdometerLabel).text.toString())
        ScreenSteps.type(detail, R.id.maintenanceTitle, "Troca de óleo e filtro")
        detail.findViewById<View>(R.id.maintenanceButtonSave).performClick()
        settle { detail.isFinishing }
        assertEquals("Troca de óleo e filtro", maintenances().first()["descricao"].asString)
        // Only the title changed, so the limit goes back unchanged as 133456000.
        assertEquals(133456000L, maintenances().first()["odometro_limite"].asLong)
        // A second instance from the same intent deletes the maintenance; the confirm view is in
        // the dialog that the delete button opens.
        val again = open(MaintenanceDetailActivity::class.java, tap).get()
        again.findViewById<View>(R.id.maintenanceDeleteButton).performClick()
        ScreenSteps.tap(R.id.dialogDeleteNotificationConfirmDelete)
        settle { again.isFinishing }
        assertEquals(0, maintenances().count { it["id"].asInt == 1 })
    }

    @Test
    fun statusHourMeterMaskNoticesAndDueDateRules() {
        val list = ScreenSteps.fromDetail(api, R.string.manutencoesProgramada).get()
        ScreenSteps.loaded(list.findViewById(R.id.maintenanceListRecyclerView))
        list.findViewById<View>(R.id.maintenanceListButtonAdd).performClick()
        val d = next(list).get()
        ScreenSteps.type(d, R.id.maintenanceTitle, "Revisão")
        // The status view opens a dialog. Choosing late writes that status's label into the view,
        // and the status is later saved as 2.
        d.findViewById<View>(R.id.maintenanceStatus).performClick()
        ScreenSteps.tap(R.id.dialogStatusLate)
        assertEquals(context.getString(R.string.statusManutencaoAtrasado), (d.findViewById<TextView>(R.id.maintenanceStatus)).text.toString())
        d.findViewById<View>(R.id.maintenanceAlertHorimetro).performClick()
        val h = d.findViewById<EditText>(R.id.maintenanceAlertHorimetroLabel)
        h.requestFocus()
        // Once focused, the empty hour-meter field shows a zero mask of four, two and two digits.
        assertEquals("0000.00.00", h.text.toString())
        "10".forEach { h.text.append(it) }
        // Digits enter from the right and push the others left, so "10" fills the last pair; after
        // "0000" more the field reads 0010.00.00, a 10-hour limit.
        assertEquals("0000.00.10", h.text.toString())
        "0000".forEach { h.text.append(it) }
        d.findViewById<View>(R.id.maintenanceAddNotificationLayout).performClick()
        ScreenSteps.tap(R.id.dialogNotificationLayoutTwo); ScreenSteps.tap(R.id.dialogNotificationButton)
        // The second hour-meter notice preset is labelled with the 48-hour string.
        assertEquals(context.getString(R.string.hour48), d.findViewById<TextView>(R.id.maintenanceNotificationTextHourMeter).text.toString())
        d.findViewById<View>(R.id.maintenanceButtonSave).performClick()
        settle(1)
        // With a 10-hour limit and a 48-hour notice the save is refused: no POST is sent and the
        // screen stays open.
        assertTrue(api.server.received.none { it.method == "POST" } && !d.isFinishing)
        h.text.append("0")
        // One more digit shifts the value to 0100.00.00, i.e. 100 hours. It is saved as 360000 =
        // 100 × 3600, and the 48-hour notice as 172800 = 48 × 3600.
        assertEquals("0100.00.00", h.text.toString())
        d.findViewById<View>(R.id.maintenanceAlertDate).performClick()
        d.findViewById<View>(R.id.maintenanceLayoutDateLabel).performClick()
        // The due date is ten days ahead. Calendar fields 1, 2 and 5 are YEAR, MONTH and
        // DAY_OF_MONTH, and the picker's positive button applies the date.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 10) }
        (ScreenSteps.dialog() as android.app.DatePickerDialog).apply {
            updateDate(day.get(1), day.get(2), day.get(5)); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(1)
        d.findViewById<View>(R.id.maintenanceAddNotificationLayout).performClick()
        // The fourth notice preset opens a custom dialog. A value of 2 in weeks is saved as
        // data_aviso_valor 14.
        ScreenSteps.tap(R.id.dialogNotificationLayoutFour); ScreenSteps.tap(R.id.dialogNotificationButton)
        ScreenSteps.dialog().findViewById<EditText>(R.id.notificationCustomValor).setText("2")
        ScreenSteps.tap(R.id.notificationLayoutWeek); ScreenSteps.tap(R.id.notificationButtonApply)
        d.findViewById<View>(R.id.maintenanceButtonSave).performClick()
        settle { d.isFinishing }
        val m = maintenances().last()
        // Fields 11, 12 and 13 (HOUR_OF_DAY, MINUTE, SECOND) are zeroed, giving that day's local
        // midnight. Milliseconds are left, which is why the comparison below is in whole minutes.
        day.set(11, 0); day.set(12, 0); day.set(13, 0)
        // The server's due timestamp is in seconds and is divided by 60; the expected one is in
        // milliseconds and divided by 60000. Both sides end up in minutes, while the other four
        // fields are compared as stored.
        assertEquals(listOf(2L, 360000L, 172800L, 14L, day.timeInMillis / 60000), listOf("status", "horimetro_limite", "horimetro_aviso_fator",
            "data_aviso_valor", "data_limite_timestamp").map { m[it].asLong }.let { it.dropLast(1) + it.last() / 60 })
    }
}
