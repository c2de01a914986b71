/*
 * Covers the position history screen, its date filter and the screens a history row opens,
 * checking the parameters of each history request the server recorded. HistorySteps gathers the
 * taps and waits these tests share. fromDetail logs in, lets Home store the vehicles and opens
 * vehicle 1's detail; nextDrawn then opens the screen that detail started. Expected dates come
 * from the app's own helpers such as getTodayStartDate, so they follow the clock the test runs at.
 * Filter choices reach the history screen through PositionHistoryStorage, which the tests also
 * read directly.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.date.FilterDatePositionHistoryActivity
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.pointreference.CreatePointReferenceActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailTimelineActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.util.getLast15DaysStartDate
import br.com.talvatro.mobile.util.getLast7DaysStartDate
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayStartDate
import br.com.talvatro.mobile.util.getYesterdayEndDate
import br.com.talvatro.mobile.util.getYesterdayStartDate
import com.here.sdk.mapview.MapView
import br.com.talvatro.mobile.jobs.HistorySteps.idle
import br.com.talvatro.mobile.jobs.HistorySteps.found
import br.com.talvatro.mobile.jobs.HistorySteps.shows
import br.com.talvatro.mobile.jobs.HistorySteps.tap
import br.com.talvatro.mobile.jobs.HistorySteps.pick
import br.com.talvatro.mobile.jobs.HistorySteps.returnTo
import br.com.talvatro.mobile.jobs.HistorySteps.sent
import br.com.talvatro.mobile.jobs.HistorySteps.fromDetail
import br.com.talvatro.mobile.jobs.HistorySteps.nextDrawn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps shared by the history and permanence job tests. */
object HistorySteps {
    fun idle(ms: Long = 50) = AppTestSupport.idle(ms)

    /**
     * Finds views whose text contains the query, ignoring case, so a label also matches when it is
     * longer than the query.
     */
    fun found(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    fun shows(a: Activity, text: String) = found(a.window.decorView, text).isNotEmpty()

    /** Scrolls [list] until a row shows [text] and taps it, as a user would. */
    fun tap(list: RecyclerView, text: String) {
        // Looks before scrolling, then scrolls one position at a time up to the item count.
        // hits.first() throws when the text never appears.
        var hits = found(list, text)
        for (i in 0 until list.adapter!!.itemCount) {
            if (hits.isNotEmpty()) break
            list.scrollToPosition(i); idle(); hits = found(list, text)
        }
        var v = hits.first()
        // Climbs to the nearest view with a click listener, usually the row. Some ancestor must
        // have one, or the cast fails at the top of the view tree.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick(); idle()
    }

    /** Taps the row [text] of the list dialog now shown. */
    fun pick(text: String) = tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogPointReferenceClientTypeList), text)

    /** Hands [child]'s result back to [caller], as the system does when it finishes. */
    fun returnTo(caller: Activity, child: Activity) {
        // A child that has not finished fails here instead of handing back a result.
        assertTrue(child.isFinishing)
        shadowOf(caller).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent); idle()
    }

    /**
     * Gives one map per request, in the order received, with each parameter reduced to its first
     * value.
     */
    fun ApiServerRule.sent(path: String) = server.received.filter { it.path == path }.map { p -> p.params.mapValues { it.value[0] } }

    /** Logged in, the vehicles loaded by Home, vehicle 1's detail open (as its row puts it) and its action [label] tapped. */
    fun ApiServerRule.fromDetail(label: Int): Activity {
        loginAs(this)
        open(HomeActivity::class.java)
        settle { TrackedListStorage(context).getList().isNotEmpty() }
        // Opens the detail directly with the extra a Home row would set, instead of tapping Home's
        // list.
        val detail = open(DetailTrackedActivity::class.java, Intent().putExtra("idTracked", 1)).get()
        tap(detail.findViewById(R.id.detailTrackedActions), detail.getString(label))
        return nextDrawn(detail)
    }

    /** Opens what [from] started while the stand-in holds its answers until the screen is drawn (a network is slower than a frame). */
    fun ApiServerRule.nextDrawn(from: Activity): Activity = synchronized(server) { next(from).get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) } }
}

/** A tall screen, as the stand-in layouts stack every view in one column. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HistoryJobsTest {
    @get:Rule val api = ApiServerRule()

    private fun Activity.list() = findViewById<RecyclerView>(R.id.fragmentPositionHistoryRecyclerView)

    @Test
    fun historyListsTodaysPositionsAndPagesByOffset() {
        val history = api.fromDetail(R.string.historicoPosicoes)
        settle { history.list().adapter?.itemCount == 5 }
        assertTrue(shows(history, "Rua Augusta, São Paulo - SP"))
        // The first load sends exactly one request: vehicle 1, today's bounds, limit 600, offset
        // 0, ascending order and pontoReferencia 1.
        val first = api.sent("historicoPosicao").single()
        assertEquals(listOf("1", getTodayStartDate(), getTodayEndDate(), "600", "0", "ASC", "1"),
            listOf("idRastreado", "dataInicial", "dataFinal", "limit", "offset", "order", "pontoReferencia").map { first[it] })
        // Scrolling to the last of the five rows asks for the next page at offset 600, which is
        // the first offset plus the limit. That page adds no rows, so the count stays at 5.
        history.list().scrollToPosition(4)
        settle { api.sent("historicoPosicao").size == 2 }
        settle(1)
        assertEquals(listOf("0", "600"), api.sent("historicoPosicao").map { it["offset"] })
        assertEquals(5, history.list().adapter!!.itemCount)
    }

    @Test
    fun filterGroupsByRoutesOverSevenDaysAndTheTimelineOpensAPosition() {
        val history = api.fromDetail(R.string.historicoPosicoes)
        history.findViewById<View>(R.id.positionHistoryButtonFilter).performClick()
        val filter = next(history).get()
        // The filter receives the current range tag, which is "today" before any filter has been
        // applied.
        assertEquals("today", filter.intent.getStringExtra("tagCurrentDataSelected"))
        filter.findViewById<View>(R.id.dateFilterIntervalSelect).performClick(); idle()
        pick(filter.getString(R.string.ultimos7Dias))
        filter.findViewById<View>(R.id.dateFilterButtonGroupRoute).performClick()
        filter.findViewById<View>(R.id.dateFilterButtonApply).performClick()
        returnTo(history, filter)
        assertTrue(PositionHistoryStorage(context).isGrouped())
        // Grouping switches the request to trajeto, with clienteVeiculo 7 and the seven-day
        // bounds, and the list collapses to a single row.
        settle { history.list().adapter?.itemCount == 1 && shows(history, "1 desligado, 1 ligado") }
        val route = api.sent("trajeto").single()
        assertEquals(listOf(getLast7DaysStartDate(), getTodayEndDate(), "7"), listOf(route["dataInicial"], route["dataFinal"], route["clienteVeiculo"]))
        // The title shows the chosen range's label.
        assertEquals(history.getString(R.string.ultimos7Dias), history.findViewById<TextView>(R.id.positionHistoryTitle).text)

        tap(history.list(), "Base Centro")
        val timeline = next(history).get()
        assertTrue(timeline is RoutesAndEventsDetailTimelineActivity)
        settle(1)
        // Tapping a position on the timeline starts the position detail with that position and the
        // route as extras.
        tap(timeline.findViewById(R.id.routsEventsDetailGroupsTimeline), "Rua Augusta, São Paulo - SP")
        val detail = shadowOf(timeline).nextStartedActivity
        assertEquals(RoutesAndEventsDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("positionRoute")!!.contains("Rua Augusta") && detail.hasExtra("route"))
    }

    @Test
    fun positionDetailLooksUpThePointAtItsCoordinateAndOffersToCreateOne() {
        val history = api.fromDetail(R.string.historicoPosicoes)
        settle { history.list().adapter?.itemCount == 5 }
        tap(history.list(), "Viaduto do Chá, São Paulo - SP")
        val detail = api.nextDrawn(history)
        // The detail asks for the points shown on its map and, separately, for the point at the
        // position's exact coordinate; settle(1) lets both answers arrive.
        settle(4) { api.sent("pontoReferencia/mapa").isNotEmpty() }
        settle(1)
        assertEquals(mapOf("latitude" to "-23.5489", "longitude" to "-46.6388"), api.sent("pontoReferencia/coordenada").single())
        // Shows the unknown-point label and the speed as "35 Km/h", hides the loading view, and
        // puts more than one marker on the map.
        assertTrue(shows(detail, detail.getString(R.string.pontoDesconhecido)) && shows(detail, "35 Km/h"))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.routesEventsDetailLoading).visibility)
        assertTrue(detail.findViewById<MapView>(R.id.routesEventsDetailMap).mapScene.markers.size > 1)
        detail.findViewById<View>(R.id.routesEventsDetailButtonCreateEditPointReference).performClick()
        // The create button passes the position as JSON, which carries its latitude.
        val create = shadowOf(detail).nextStartedActivity
        assertEquals(CreatePointReferenceActivity::class.java.name, create.component!!.className)
        assertTrue(create.getStringExtra("position")!!.contains("-23.5489"))
    }

    /**
     * Opens the filter on its own, picks a range and returns the result intent it set, without
     * handing it to any caller.
     */
    private fun filterResult(tag: String, pickLabel: Int): Intent {
        val filter = open(FilterDatePositionHistoryActivity::class.java, Intent().putExtra("tagCurrentDataSelected", tag)).get()
        filter.findViewById<View>(R.id.dateFilterIntervalSelect).performClick(); idle()
        pick(filter.getString(pickLabel))
        filter.findViewById<View>(R.id.dateFilterButtonApply).performClick()
        return shadowOf(filter).resultIntent
    }

    @Test
    fun rangesTodayYesterdaySevenFifteenDaysAndCustomFromNinetyDaysBack() {
        loginAs(api)
        mapOf(R.string.hoje to listOf(getTodayStartDate(), getTodayEndDate(), "today"),
            R.string.ontem to listOf(getYesterdayStartDate(), getYesterdayEndDate(), "yesterday"),
            R.string.ultimos7Dias to listOf(getLast7DaysStartDate(), getTodayEndDate(), "last7Days"),
            R.string.ultimos15Dias to listOf(getLast15DaysStartDate(), getTodayEndDate(), "last15Days")).forEach { (label, want) ->
            val r = filterResult("today", label)
            // Each preset returns its start, its end and a tag naming it; for example, "last7Days"
            // starts at getLast7DaysStartDate and ends at today's end.
            assertEquals(want, listOf("startDate", "endDate", "tagCurrentDataSelected").map { r.getStringExtra(it) })
        }
        val filter = open(FilterDatePositionHistoryActivity::class.java, Intent().putExtra("tagCurrentDataSelected", "today")).get()
        filter.findViewById<View>(R.id.dateFilterIntervalSelect).performClick(); idle()
        pick(filter.getString(R.string.escolherIntervaloDias))
        filter.findViewById<View>(R.id.dateFilterCustomStart).performClick(); idle()
        val start = ShadowDialog.getLatestDialog() as DatePickerDialog
        val now = System.currentTimeMillis()
        // 86_400_000 ms is one day. The picker's earliest date is 90 days back, within 0.01 day
        // (about 14 minutes), and its latest date is within the last minute.
        assertEquals(90.0, (now - start.datePicker.minDate) / 86_400_000.0, 0.01)
        assertTrue(start.datePicker.maxDate in now - 60_000..now)
        val c = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -3) }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker is set to
        // three days ago.
        start.updateDate(c.get(1), c.get(2), c.get(5))
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        filter.findViewById<View>(R.id.dateFilterButtonApply).performClick()
        // A custom range starts at 00:00 of the picked day in "dd/MM/yyyy HH:mm" form and is
        // tagged "personalize".
        assertTrue(shadowOf(filter).resultIntent.getStringExtra("startDate")!!.startsWith(java.text.SimpleDateFormat("dd/MM/yyyy 00:00").format(c.time)))
        assertEquals("personalize", shadowOf(filter).resultIntent.getStringExtra("tagCurrentDataSelected"))
    }

    @Test
    fun groupingAndOrderAreKeptOnlyOnApplyAndTheOrderReachesTheServer() {
        loginAs(api)
        var filter = open(FilterDatePositionHistoryActivity::class.java).get()
        filter.findViewById<View>(R.id.dateFilterButtonOrderDesc).performClick()
        // Leaving with back discards the descending choice. Only Apply stores it, and it leaves
        // grouping off.
        filter.onBackPressed()
        assertEquals("ASC", PositionHistoryStorage(context).order())
        filter = open(FilterDatePositionHistoryActivity::class.java).get()
        filter.findViewById<View>(R.id.dateFilterButtonOrderDesc).performClick()
        filter.findViewById<View>(R.id.dateFilterButtonApply).performClick()
        assertEquals("DESC", PositionHistoryStorage(context).order())
        assertFalse(PositionHistoryStorage(context).isGrouped())

        val history = api.fromDetail(R.string.historicoPosicoes)
        settle { history.list().adapter?.itemCount == 5 }
        // The stored order is sent with the first history request, and with it the first row
        // becomes "Base Centro".
        assertEquals("DESC", api.sent("historicoPosicao").first()["order"])
        history.list().scrollToPosition(0); idle()
        assertTrue(found(history.list().getChildAt(0), "Base Centro").isNotEmpty())
    }
}
