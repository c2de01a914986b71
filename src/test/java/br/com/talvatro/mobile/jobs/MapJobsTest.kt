/*
 * Drives Home's map tab, the vehicle list's live updates and the single-vehicle map screen under
 * Robolectric, against the API server held by ApiServerRule. Each test logs in through home(),
 * which waits until the vehicle list shows three rows. It then reaches a map through the bottom
 * bar or through a vehicle's detail. Markers and clusters are read from the MapView's scene. Taps
 * go straight to the scene's tap listener at the view centre after the camera is moved. Results
 * are checked in MapStorage, TrackedListStorage, the requests the server received and the intents
 * the activities started.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelPreferenceMap
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.map.MapActivity
import br.com.talvatro.mobile.ui.activity.pointreference.DetailPointReferenceActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A very tall screen leaves room for the vehicle list to lay out all three rows as children, which
 * is what home() counts.
 */
@Config(qualifiers = "h3600dp")
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    @get:Rule val api = ApiServerRule()

    /**
     * The vehicles as the app saved them locally, read afresh on each call.
     */
    private fun stored() = TrackedListStorage(context).getList()
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.fragmentTrackedRecyclerView)

    private fun home(): ActivityController<HomeActivity> {
        loginAs(api)
        val home = open(HomeActivity::class.java)
        // childCount counts only rows laid out in the list, so this waits until all three vehicles
        // are drawn.
        settle { rows(home.get()).childCount == 3 }
        return home
    }

    /** Centres the map close in on [m] and taps it, as a finger would. */
    private fun tap(map: MapView, m: MapMarker) {
        // The camera is centred on the marker and zoomed close, so that the view's centre point
        // picks that marker rather than a neighbour.
        map.camera.lookAt(m.coordinates)
        map.camera.zoomTo(18.0)
        // The tap listener is called directly with the view's centre; settle(1) then lets the
        // popup appear.
        map.gestures.tapListener.onTap(Point2D(map.width / 2.0, map.height / 2.0))
        settle(1)
    }

    @Test
    fun mapTabShowsVehiclesLayersUpdateAndPointReferences() {
        val screen = home()
        val home = screen.get()
        // Bottom-bar item 2 shows the map fragment.
        home.findViewById<BottomNavigationView>(R.id.homeNavigationBottom).selectedItemId = 2
        settle(1)
        val map = home.findViewById<MapView>(R.id.mapFragmentMap)
        // Waits for three markers and a cluster holding three markers. The point-reference request
        // then has to carry the visible area's centre and limit coordinates.
        settle(15) { map.mapScene.markers.size == 3 && map.mapScene.clusters.any { it.markers.size == 3 } }
        assertEquals(3, map.mapScene.markers.size)
        assertTrue(api.server.received.last { it.path == "pontoReferencia/mapa" }.params.keys
            .containsAll(listOf("latitudeCentro", "longitudeCentro", "latitudeLimite", "longitudeLimite")))

        // Looking away first makes the bound button's recentring visible: the target latitude
        // comes back to within 0.5 of -23.2.
        map.camera.lookAt(GeoCoordinates(0.0, 0.0))
        home.findViewById<View>(R.id.mapFragmentButtonBound).performClick()
        assertEquals(-23.2, map.camera.state.targetCoordinates.latitude, 0.5)

        home.findViewById<View>(R.id.mapFragmentButtonUpdate).performClick()
        // After the second vehicles request the scene still holds three markers, so the refreshed
        // markers replace the old ones rather than being added.
        settle { api.server.received.count { it.path == "rastreados" } == 2 && map.mapScene.markers.size == 3 }
        assertEquals(2, api.server.received.count { it.path == "rastreados" })

        // Satellite is applied as MapScheme.HYBRID_DAY to the scene and saved as the chosen layer.
        home.findViewById<View>(R.id.mapFragmentButtonLayer).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSelectLayerButtonSatellite).performClick()
        settle(1)
        assertEquals(MapScheme.HYBRID_DAY, map.mapScene.scheme)
        assertEquals(MapScheme.HYBRID_DAY, MapStorage(context).getPreferenceMap().layerSelected)

        // Vehicle 3's marker is found by its stored latitude. Its popup's detail button starts
        // DetailTrackedActivity with idTracked 3.
        val rio = stored().first { it.id == 3 }
        tap(map, map.mapScene.markers.first { it.coordinates.latitude == rio.latitude })
        map.findViewById<View>(R.id.mapPopUpTrackedMoreDetail).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DetailTrackedActivity::class.java.name, detail.component!!.className)
        assertEquals(3, detail.getIntExtra("idTracked", 0))

        // A marker in the last cluster is picked by latitude. Its popup's details button starts
        // DetailPointReferenceActivity with requestByID 3.
        tap(map, map.mapScene.clusters.last().markers.first { it.coordinates.latitude == -22.9035 })
        map.findViewById<View>(R.id.popupPointReferenceVerDetalhes).performClick()
        val point = shadowOf(home).nextStartedActivity
        assertEquals(DetailPointReferenceActivity::class.java.name, point.component!!.className)
        assertEquals(3, point.getIntExtra("requestByID", 0))

        // After recreation the list is rebuilt with the same three rows.
        screen.recreate()
        settle { rows(screen.get()).childCount == 3 }
        assertEquals(3, rows(screen.get()).childCount)
    }

    @Test
    fun layerDialogDetailsAreKeptInMapStorage() {
        val home = home().get()
        home.findViewById<BottomNavigationView>(R.id.homeNavigationBottom).selectedItemId = 2
        settle(1)
        // Each toggle opens the layer dialog anew and clicks one option in it.
        fun toggle(id: Int) {
            home.findViewById<View>(R.id.mapFragmentButtonLayer).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
            settle(1)
        }
        toggle(R.id.dialogSelectButtonBoard)
        toggle(R.id.dialogSelectLayerButtonTrafego)
        val prefs = MapStorage(context).getPreferenceMap()
        // Only the two clicked options are on; the speed option stays off.
        assertTrue(prefs.isDisplayBoardMarker && prefs.isDisplayTrafficMap && !prefs.isDisplaySpeedMarker)
        // A second click on the board option turns it off again in storage.
        toggle(R.id.dialogSelectButtonBoard)
        assertTrue(!MapStorage(context).getPreferenceMap().isDisplayBoardMarker)
    }

    @Test
    fun livePositionUpdatesTheStoredVehicleTheListAndItsAddress() {
        val home = home().get()
        // A copy of vehicle 1, moved and at 77 km/h, with no address or reference-point fields.
        val moved = api.server.tracked(1).deepCopy().apply {
            addProperty("latitude", -23.5614); addProperty("longitude", -46.6559); addProperty("velocidade", 77)
            remove("endereco"); remove("pontoReferencia")
        }
        var tick = 0
        // Published on the topic of contact 42 only, which the app learns after Home starts. Home takes the live updates
        // back on its own 10 s after it resumes, should a screen of an earlier test have taken them meanwhile.
        settle(20) {
            // Publishes on the first poll and then on every 25th (ticks 0, 25, 50 and so on) until
            // the app reflects it.
            if (tick++ % 25 == 0) api.server.publish(moved)
            // The message has no reference point, so seeing it in storage shows that the app
            // looked it up itself.
            stored().first().pointReference == "Cliente Paulista" && stored().first().latitude == -23.5614 &&
                rows(home).getChildAt(0).findViewById<TextView>(R.id.itemTrackedTextSpeed).text.toString() == "77 km/h"
        }
        assertEquals(-23.5614, stored().first().latitude, 1e-9)
        assertEquals("Avenida Paulista, 1578 - Bela Vista, São Paulo - SP", stored().first().address)
        // That lookup went to endereco/enderecoPontoReferencia for vehicle 1, and it also filled
        // in the stored address.
        assertEquals(listOf("1"), api.server.received.first { it.path == "endereco/enderecoPontoReferencia" }.params["idRastreado"])
        val row = rows(home).getChildAt(0)
        assertEquals("Cliente Paulista", row.findViewById<TextView>(R.id.itemTrackedAddress).text.toString())
        assertEquals("77 km/h", row.findViewById<TextView>(R.id.itemTrackedTextSpeed).text.toString())
    }

    @Test
    fun oneVehicleOnTheMapOpensInOtherMapsApps() {
        // Vehicle 1 loses its ultimosEventos, and the last-position display is switched on before
        // Home starts.
        api.server.tracked(1).remove("ultimosEventos")
        MapStorage(context).savePreferenceMap(ModelPreferenceMap(isDisplayLastPosition = true))
        val home = home().get()
        rows(home).getChildAt(0).findViewById<View>(R.id.line_item_view).performClick()
        val detailScreen = next(home)
        val detail = detailScreen.get()
        detail.findViewById<View>(R.id.detailTrackedButtonLookInMap).performClick()
        val screen = next(detail)
        val mapScreen = screen.get() as MapActivity
        val map = mapScreen.findViewById<MapView>(R.id.mapMap)
        settle { map.mapScene.markers.isNotEmpty() }
        // The last marker stands at the vehicle's latitude, -23.5505.
        assertEquals(-23.5505, map.mapScene.markers.last().coordinates.latitude, 1e-9)

        val chooser = mapScreen.findViewById<View>(R.id.mapActivitySelectorMaps)
        // The chooser is laid out but translated below the bottom of the root view until the
        // toolbar icon brings it in.
        assertTrue("the chooser starts slid out", chooser.height > 0 && chooser.top + chooser.translationY >= chooser.rootView.height)
        val buttons = listOf(R.id.selectorMapButtonOpenGoogle, R.id.detailTrackedButtonOpenStreet, R.id.detailTrackedButtonWaze, R.id.detailTrackedButtonHereGo)
        // For each button the chooser is opened first, then the button is clicked and the started
        // intent is taken.
        val opened = buttons.map { id ->
            mapScreen.findViewById<View>(R.id.toolbarIconRight).performClick()
            mapScreen.findViewById<View>(id).performClick()
            shadowOf(mapScreen).nextStartedActivity
        }
        assertTrue(opened.all { it.action == Intent.ACTION_VIEW })
        // All four open a view intent carrying the vehicle's coordinates -23.5505,-46.6333; the
        // first two share a host.
        assertEquals(listOf("www.google.com", "www.google.com", "waze.com", "share.here.com"), opened.map { it.data!!.host })
        assertTrue(opened.all { it.dataString!!.contains("-23.5505,-46.6333") })
        // Left as the back key leaves them, so their delayed live-update checks do not run into the next test.
        listOf(screen, detailScreen).forEach { it.pause().stop().destroy() }
    }
}
