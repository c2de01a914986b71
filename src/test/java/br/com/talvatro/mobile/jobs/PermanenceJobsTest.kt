/*
 * Covers the stays-at-point screens reached from a vehicle's action grid: the list, one stay's
 * map, and the filter for driver, reference point, ignition, minimum time and tolerance.
 * Navigation uses the HistorySteps helpers. Each test checks the parameters of the
 * v1/permanenciaEmPonto requests the server received, what the screens show and the tolerance kept
 * in PermanenceFenceStorage. After the filter is applied the list sends a new request starting
 * from offset 0.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.storage.PermanenceFenceStorage
import br.com.talvatro.mobile.ui.activity.permanencepointreference.DetailPermanenceActivity
import br.com.talvatro.mobile.util.getTodayStartDate
import com.here.sdk.mapview.MapView
import br.com.talvatro.mobile.jobs.HistorySteps.idle
import br.com.talvatro.mobile.jobs.HistorySteps.shows
import br.com.talvatro.mobile.jobs.HistorySteps.tap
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PermanenceJobsTest {
    @get:Rule val api = ApiServerRule()

    /**
     * Opens the stays list from the grid and waits until the fixture stay is shown.
     */
    private fun permanence() = api.fromDetail(R.string.actionPermanencePointReference).also { p ->
        settle { shows(p, "Praça da Sé, São Paulo - SP") }
    }

    /**
     * Clicks the view, then calls idle() before returning.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Test
    fun staysAreListedAndOneOpensOnAMapWithItsTolerance() {
        val list = permanence()
        // The list's first request; single() fails if more than one was sent by now.
        val sent = api.sent("v1/permanenciaEmPonto").single()
        // The defaults are today's start date, no minimum time, a 100 m tolerance, pages of 300
        // from offset 0, and no ignition parameter.
        assertEquals(listOf("1", getTodayStartDate(), "00:00:00", "100", "300", "0", null),
            listOf("idRastreado", "dataInicial", "tempoMininoPermanencia", "toleranciaEntrePontos", "limit", "offset", "ignicao").map { sent[it] })
        tap(list.findViewById(R.id.permanencePointRecyclerview), "Praça da Sé, São Paulo - SP")
        val detail = next(list).get()
        assertTrue(detail is DetailPermanenceActivity)
        idle(300)
        val map = detail.findViewById<MapView>(R.id.detailPermanenceMap)
        // The stay is drawn with markers and one polygon at zoom 17, and the tolerance used, 100,
        // is kept in PermanenceFenceStorage.
        assertTrue(map.mapScene.markers.isNotEmpty() && map.mapScene.polygons.size == 1)
        assertEquals(17.0, map.camera.state.zoomLevel, 0.0)
        assertEquals(100, PermanenceFenceStorage(context).getParamFence())
    }

    @Test
    fun filterSendsDriverPointIgnitionMinimumTimeAndTolerance() {
        val list = permanence()
        list.click(R.id.permanencePointFilter)
        val filter = next(list).get()
        filter.click(R.id.permanenceFilterMotoristaLayout)
        // The driver picker is opened from the filter, a row is tapped, and the filter is brought
        // back with returnTo; the point picker below goes the same way.
        val drivers = api.nextDrawn(filter)
        settle { shows(drivers, "Ana Souza") }
        tap(drivers.findViewById(R.id.selectDriverRecyclerview), "Ana Souza")
        returnTo(filter, drivers)
        filter.click(R.id.permanenceFilterPontoLayout)
        val points = api.nextDrawn(filter)
        settle { shows(points, "Cliente Paulista") }
        tap(points.findViewById(R.id.selectPointRecyclerview), "Cliente Paulista")
        returnTo(filter, points)
        filter.click(R.id.permaneceFilterIgnicaoLigado)
        filter.findViewById<EditText>(R.id.permanenceFilterTempo).setText("01:00:00")
        filter.findViewById<EditText>(R.id.permanenceFilterTolerancia).setText("250")
        filter.click(R.id.permanenceFilterButtom)
        returnTo(list, filter)
        // The filtered request is the second one the list sends.
        settle { api.sent("v1/permanenciaEmPonto").size == 2 }
        val sent = api.sent("v1/permanenciaEmPonto").last()
        // The chosen driver and point both have id 2, ignition on is sent as 1, and paging starts
        // over at offset 0.
        assertEquals(listOf("2", "2", "1", "01:00:00", "250", "0"),
            listOf("idMotorista", "idPontoReferencia", "ignicao", "tempoMininoPermanencia", "toleranciaEntrePontos", "offset").map { sent[it] })
        // No stay matches the filter, so the empty view shows and the earlier row is gone; the new
        // tolerance, 250, is stored.
        settle { list.findViewById<View>(R.id.permanencePointEmpty).visibility == View.VISIBLE }
        assertFalse(shows(list, "Praça da Sé, São Paulo - SP"))
        assertEquals(250, PermanenceFenceStorage(context).getParamFence())
        list.click(R.id.permanencePointFilter)
        val again = next(list).get()
        // Choosing all ignitions drops the ignicao parameter from the third request.
        again.click(R.id.permaneceFilterIgnicaoTodos)
        again.click(R.id.permanenceFilterButtom)
        returnTo(list, again)
        settle { api.sent("v1/permanenciaEmPonto").size == 3 }
        assertEquals(null, api.sent("v1/permanenciaEmPonto").last()["ignicao"])
    }

    @Test
    fun toleranceUnderHundredMetresIsRefusedAndEmptyFieldsKeepTheDefaults() {
        val list = permanence()
        list.click(R.id.permanencePointFilter)
        val filter = next(list).get()
        // A tolerance of 99 is refused: the filter stays open and shows the tolerance message.
        filter.findViewById<EditText>(R.id.permanenceFilterTolerancia).setText("99")
        filter.click(R.id.permanenceFilterButtom)
        assertFalse(filter.isFinishing)
        assertTrue(shows(filter, filter.getString(R.string.mensagemToleranciaPontos)))
        // With tolerance and time left blank, the result extras fall back to 100 and 00:00:00,
        // with the date option "today".
        filter.findViewById<EditText>(R.id.permanenceFilterTolerancia).setText("")
        filter.findViewById<EditText>(R.id.permanenceFilterTempo).setText("")
        filter.click(R.id.permanenceFilterButtom)
        val r = shadowOf(filter).resultIntent
        assertEquals(listOf("100", "00:00:00", "today"), listOf("toleranciaEntrePontos", "tempoMinimoPermanencia", "paramDataCurrent").map { r.getStringExtra(it) })
    }
}
