/*
 * Drives fast fences and reference points through the chain of screens. Each test logs in and
 * reaches a screen by tapping through Home, the vehicle detail or the reference list. It then acts
 * on that screen and checks two things: the request params the server recorded, and what the
 * earlier screen shows once it is back in front. go and back move the activity controllers through
 * their lifecycle by hand, so every pause, stop, restart and result happens in a fixed order. sent
 * and params filter the server log by method and path, and params reads only the last match.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.pointreference.CreatePointReferenceActivity
import br.com.talvatro.mobile.ui.activity.pointreference.DetailPointReferenceActivity
import br.com.talvatro.mobile.ui.activity.pointreference.PointReferenceActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.here.sdk.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FenceAndPointReferenceJobsTest {
    @get:Rule val api = ApiServerRule()

    private fun str(id: Int) = context.getString(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.search(bar: Int) = findViewById<View>(bar).findViewById<EditText>(R.id.searchBarEdit)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Idles the main looper first so posted UI such as a snack bar is on screen, then searches the
     * whole window. A TextView matches when its text contains the query, ignoring case.
     */
    private fun Activity.shows(text: String) = shadowOf(Looper.getMainLooper()).idle().let { ArrayList<View>() }.also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    /**
     * Asserts the same condition after waiting, so a timed-out wait fails right here rather than
     * at a later, less clear assertion.
     */
    private fun await(done: () -> Boolean) = settle(done = done).also { assertTrue(done()) }
    /**
     * Counts adapter items, so rows scrolled out of view still count.
     */
    private fun rows(root: View) = root.findViewById<RecyclerView>(R.id.pointReferenceRecyclerView).adapter!!.itemCount
    private fun sent(method: String, path: String) = api.server.received.filter { it.method == method && it.path == path }
    /**
     * single() makes the test fail when a parameter was sent with no value or more than once.
     */
    private fun params(method: String, path: String) = sent(method, path).last().params.mapValues { it.value.single() }

    /** Taps the list row (or dialog item) under [root] that shows [text], or its view [target]; a list [root] is scrolled to it. */
    private fun tap(root: View, text: String, target: Int = 0) {
        // Climbs from each matching text view to the view directly under a RecyclerView, which is
        // the row. Matches that have no RecyclerView above them give null and are skipped.
        fun row() = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstNotNullOfOrNull {
            var v: View? = it
            while (v != null && v.parent !is RecyclerView) v = v.parent as? View
            v
        }
        var p = 0
        // Only a RecyclerView root is scrolled, one position at a time with a 50 ms idle each,
        // until the row is bound or the list ends. A decor-view root must already show the text,
        // or the !! below throws.
        while (row() == null && root is RecyclerView && p < root.adapter!!.itemCount) {
            root.scrollToPosition(p++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // A target of 0 taps the row itself; any other value taps the view with that id inside the
        // row.
        row()!!.let { (if (target == 0) it else it.findViewById(target)).performClick() }
    }

    /** Opens what [from] started; [from] pauses before and stops after, as on a device. */
    private fun go(from: ActivityController<out Activity>): ActivityController<Activity> {
        from.pause()
        // settle(1) lets work posted while the old screen stops run before the test acts on the
        // new screen.
        return next(from.get()).also { from.stop(); settle(1) }
    }

    /** [child] has finished: [parent] comes back to the front and gets its result. */
    private fun back(child: ActivityController<Activity>, parent: ActivityController<out Activity>) {
        val c = child.get()
        child.pause()
        // restart comes before the result and resume after it, as on a device, where
        // onActivityResult is delivered before onResume. The child is destroyed only once the
        // parent is back in front.
        parent.restart()
        shadowOf(parent.get()).receiveResult(c.intent, shadowOf(c).resultCode, shadowOf(c).resultIntent)
        parent.resume()
        child.stop().destroy()
    }

    private fun home(): ActivityController<HomeActivity> {
        loginAs(api)
        // Waits until Home has stored the vehicle list, so its rows can be searched.
        return open(HomeActivity::class.java).also { settle { TrackedListStorage(context).getList().isNotEmpty() } }
    }

    /** The vehicle row [name] tapped on Home's list tab, then the detail's action [label]. */
    private fun fromDetail(name: String, label: Int): Pair<ActivityController<Activity>, ActivityController<Activity>> {
        val home = home()
        // Typing the name narrows Home's list so the row can be found; settle(1) lets that apply
        // before tapping.
        home.get().search(R.id.fragmentTrackedSearchBar).setText(name)
        settle(1)
        tap(home.get().findViewById(R.id.homeHostPage), name, R.id.line_item_view)
        val detail = go(home)
        tap(detail.get().findViewById(R.id.detailTrackedActions), str(label))
        // Returns both controllers so a test can later hand the action screen's result back to the
        // detail.
        return detail to go(detail)
    }

    /** Home's "Mais" tab → "Pontos de referência", list loaded. */
    private fun pointList(): ActivityController<Activity> {
        val home = home()
        home.get().findViewById<BottomNavigationView>(R.id.homeNavigationBottom).selectedItemId = 4
        settle(1)
        tap(home.get().findViewById(R.id.homeHostPage), str(R.string.pontosReferencia))
        // The list must have loaded rows before the returned controller is used.
        return go(home).also { list -> await { rows(list.get().window.decorView) > 0 } }
    }

    /** Moves the radius seek bar [steps] key presses (negative: left). */
    private fun seek(a: Activity, steps: Int) = repeat(Math.abs(steps)) {
        a.findViewById<SeekBar>(R.id.fastFenceSeekBarRadiusFence)
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, if (steps < 0) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT))
    }

    /**
     * The fence circle is the only polygon on the map; single() fails if the screen draws none or
     * several.
     */
    private fun fencePolygonRadius(a: Activity) =
        a.findViewById<MapView>(R.id.fastFenceMap).mapScene.polygons.single().geometry.circle.radiusInMeters

    /**
     * Unlike the sign-in tests, this compares the full class name; peeking leaves the intent
     * queued for go.
     */
    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.className
    private fun save(create: Activity) = create.click(R.id.createPointReferenceSave)
    private fun name(create: Activity, name: String) = create.findViewById<EditText>(R.id.createPointReferenceEditName).setText(name)
    private fun type(create: Activity, type: String) {
        create.click(R.id.createPointReferenceButtonType)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogPointReferenceClientTypeList), type)
    }

    /** The create screen as a history position opens it (the position as JSON). */
    private fun fromPosition(lat: Double, lng: Double) = open(CreatePointReferenceActivity::class.java,
        Intent().putExtra("position", """{"latitude":$lat,"longitude":$lng,"velocidade":0}""")).get()

    /** The create screen once its [address] and the only client arrived: names the point and picks its type. */
    private fun fill(create: Activity, address: String, name: String, type: String) {
        // Waits for both the looked-up address and the client name, so typing and picking a type
        // happen only after the screen's loads have filled it.
        await { create.text(R.id.createPointReferenceLabelAddress) == address && create.text(R.id.createPointReferenceButtonClient) == "Transportes Demo" }
        name(create, name)
        type(create, type)
    }

    @Test
    fun fastFenceCreatedFromTheActionGridThenRemoved() {
        // Declared with var so fence can be reassigned when the screen is opened a second time
        // below.
        var (detail, fence) = fromDetail("Caminhão 01", R.string.cercaRapida)
        assertEquals(str(R.string.ativarCercaRapida), fence.get().text(R.id.fastFenceTextButton))
        // Two steps right end at the 250 m sent as raio, and the switch sets temporaria to 1.
        seek(fence.get(), 2)
        fence.get().click(R.id.fastFenceSwitchFenceTemporary)
        fence.get().click(R.id.fastFenceButtonActiveFence)
        await { fence.get().isFinishing }
        // Comparing the whole map also proves no other parameter is sent with the new fence.
        assertEquals(mapOf("idRastreado" to "1", "latitude" to "-23.5505", "longitude" to "-46.6333", "raio" to "250",
            "temporaria" to "1", "ignicaoLigada" to "0"), params("POST", "cerca"))
        back(fence, detail)
        // The confirmation arrives with the fence screen's result, which back delivers to the
        // detail.
        assertTrue(detail.get().shows(str(R.string.mensagemCercaCriada)))
        await { detail.get().visible(R.id.detailTrackedLayoutIndicatorFence) }

        detail.pause()
        tap(detail.get().findViewById(R.id.detailTrackedActions), str(R.string.cercaRapida))
        fence = go(detail)
        // The reopened screen reads the active fence and shows its 250 m radius.
        await { fence.get().text(R.id.fastFenceRadiusSelected) == "250m" }
        // With a fence active, this button opens a dialog naming the radius, and deactivating
        // there sends DELETE cerca for the vehicle.
        fence.get().click(R.id.fastFenceButtonActiveFence)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Há uma cerca ativa com raio de 250m", dialog.findViewById<TextView>(R.id.dialogFastFenceSubtitle).text)
        dialog.findViewById<View>(R.id.dialogFastFenceButtonDeactivate).performClick()
        await { fence.get().isFinishing }
        assertEquals("1", params("DELETE", "cerca")["idRastreado"])
        back(fence, detail)
        assertTrue(detail.get().shows(str(R.string.mensagemCercaDeletada)))
        await { !detail.get().visible(R.id.detailTrackedLayoutIndicatorFence) }
    }

    @Test
    fun fenceRadiusFollowsTheSeekBarAndAnExistingFenceIsEditedNotCreated() {
        // This vehicle already has a 200 m fence, so the screen opens at progress 3 with the
        // deactivate label.
        val (_, fence) = fromDetail("Carro Diretoria", R.string.cercaRapida)
        val f = fence.get()
        await { f.text(R.id.fastFenceRadiusSelected) == "200m" }
        assertEquals(3 to 200.0, f.findViewById<SeekBar>(R.id.fastFenceSeekBarRadiusFence).progress to fencePolygonRadius(f))
        assertEquals(str(R.string.desativarCercaRapida), f.text(R.id.fastFenceTextButton))
        seek(f, -3)
        assertEquals("50m", f.text(R.id.fastFenceRadiusSelected))
        assertEquals(50.0, fencePolygonRadius(f), 0.0)
        // At 50 m a low-radius warning shows; it hides again at 300 m.
        assertTrue(f.visible(R.id.fastFenceMessageAlertLowRadiusSelected))
        seek(f, 5)
        assertEquals("300m", f.text(R.id.fastFenceRadiusSelected))
        assertFalse(f.visible(R.id.fastFenceMessageAlertLowRadiusSelected))
        // Changing the radius of an existing fence turns the button into save changes. Saving then
        // sends POST cerca again, with temporaria 0 and ignicaoLigada 1.
        assertEquals(str(R.string.salvarAlteracoes), f.text(R.id.fastFenceTextButton))
        f.click(R.id.fastFenceButtonActiveFence)
        await { f.isFinishing }
        assertEquals(listOf("300", "0", "1"), params("POST", "cerca").let { listOf(it["raio"], it["temporaria"], it["ignicaoLigada"]) })
        assertEquals(str(R.string.mensagemCercaAlterada), shadowOf(f).resultIntent.getStringExtra("message"))
    }

    @Test
    fun pointReferencesListedFromTheMenuAndFilteredLocally() {
        val list = pointList().get()
        val root = list.window.decorView
        // Three points load with one GET. All filtering below happens on the device, as the final
        // count of GET requests shows.
        assertEquals(3, rows(root))
        list.findViewById<View>(R.id.pointReferenceToolbar).findViewById<View>(R.id.toolbarIconRight).performClick()
        val search = list.search(R.id.pointReferenceSearchBar)
        // Matching ignores case ("DEPOSITO" finds one point), and "base" hits two points. "nada"
        // leaves the list empty, which shows the empty view and hides the add button.
        for ((typed, count) in listOf("paulista" to 1, "DEPOSITO" to 1, "base" to 2, "nada" to 0)) {
            search.setText(typed)
            assertEquals(typed, count, rows(root))
        }
        assertTrue(list.visible(R.id.pointReferenceEmptyList))
        assertFalse(list.visible(R.id.pointReferenceButtonAdd))
        // Tapping the icon again closes the search and brings back all three rows.
        list.findViewById<View>(R.id.pointReferenceToolbar).findViewById<View>(R.id.toolbarIconRight).performClick()
        assertEquals(3, rows(root))
        assertEquals(1, sent("GET", "pontoReferencia").size)
    }

    @Test
    fun pointReferenceSeenFromTheListAndByIdFromAMapPopup() {
        val list = pointList()
        tap(list.get().window.decorView, "Cliente Paulista")
        val detail = go(list).get()
        assertEquals(listOf("Cliente Paulista", "Cliente", "Transportes Demo", "Av. Paulista, 1578, São Paulo - SP"),
            listOf(R.id.detailPointReferenceDescription, R.id.detailPointReferenceType, R.id.detailPointReferenceClient,
                R.id.detailPointReferenceLabelAddress).map { detail.text(it) })
        assertEquals(-23.561, detail.findViewById<MapView>(R.id.detailPointReferenceMap).mapScene.markers.single().coordinates.latitude, 0.0)

        // The cast makes Kotlin pick putExtra(String, Serializable) instead of the Int overload.
        // With this extra the screen loads the point by id, sending id=3.
        val byId = open(DetailPointReferenceActivity::class.java, Intent().putExtra("requestByID", 3 as Serializable?)).get()
        await { byId.text(R.id.detailPointReferenceDescription) == "Depósito Rio" }
        assertEquals("3", params("GET", "pontoReferencia")["id"])
    }

    @Test
    fun pointReferenceCreatedFromAnAddressShowsInTheList() {
        val list = pointList()
        list.get().click(R.id.pointReferenceButtonAdd)
        val select = go(list)
        val search = select.get().search(R.id.selectAddressSearchBar)
        search.setText("paulista")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val suggestions = select.get().findViewById<RecyclerView>(R.id.selectAddressListSuggestion)
        await { suggestions.adapter!!.itemCount == 1 }
        tap(suggestions, "Bela Vista")
        val map = go(select)
        assertEquals(-23.5614, map.get().findViewById<MapView>(R.id.mapSelectCoordinateMap).mapScene.markers.single().coordinates.latitude, 0.0)
        map.get().click(R.id.mapSelectCoordinateButtonConfirmPoint)
        await { started(map.get()) != null }
        val create = go(map)
        fill(create.get(), "Avenida Paulista, 1578 - Bela Vista, São Paulo - SP", "Garagem Paulista", "Cliente")
        save(create.get())
        await { started(create.get()) == PointReferenceActivity::class.java.name }
        // No "id" param means a new point. idCliente 7 belongs to the one client the screen loads,
        // and idTipo 2 goes with "Cliente", whereas "Base" sends 1 in the next test. The address
        // is sent split into street and number.
        assertEquals(listOf("7", "2", "Garagem Paulista", "-23.5614", "Avenida Paulista", "1578", null),
            params("POST", "pontoReferencia").let { p -> listOf("idCliente", "idTipo", "descricao", "latitude", "endereco", "numero", "id").map { p[it] } })
        val back = go(create).get()
        assertTrue(back.shows(str(R.string.mensagemPontoReferenciaAdicionado)))
        await { rows(back.window.decorView) == 4 }
    }

    @Test
    fun pointReferenceCreatedFromAVehiclePositionAndFromAHistoryPosition() {
        val (_, map) = fromDetail("Caminhão 01", R.string.criarPontoReferencia)
        map.get().click(R.id.mapSelectCoordinateButtonConfirmPoint)
        await { started(map.get()) != null }
        val create = go(map).get()
        fill(create, "Praça da Sé, 1 - Sé, São Paulo - SP", "Pátio Sé", "Base")
        save(create)
        // A point created from a vehicle goes back to that vehicle's detail with idTracked 1. A
        // point created from a history position goes to the reference list instead.
        await { started(create) == DetailTrackedActivity::class.java.name }
        assertEquals(1, shadowOf(create).nextStartedActivity.getIntExtra("idTracked", 0))
        assertEquals(listOf("Pátio Sé", "1", "-23.5505"), params("POST", "pontoReferencia").let { listOf(it["descricao"], it["idTipo"], it["latitude"]) })

        val history = fromPosition(-22.9068, -43.1729)
        fill(history, "Avenida Rio Branco, 156 - Centro, Rio de Janeiro - RJ", "Centro Rio", "Cliente")
        save(history)
        await { started(history) == PointReferenceActivity::class.java.name }
        assertEquals(listOf("Centro Rio", "-22.9068", null), params("POST", "pontoReferencia").let { listOf(it["descricao"], it["latitude"], it["id"]) })
    }

    @Test
    fun pointReferenceWithoutNameOrTypeIsRefusedBeforeSending() {
        loginAs(api)
        val create = fromPosition(-23.5505, -46.6333)
        await { create.text(R.id.createPointReferenceButtonClient) == "Transportes Demo" && sent("GET", "endereco").isNotEmpty() }
        name(create, "Pátio Sé")
        // A name alone keeps save disabled, yet tapping it still shows the required-fields
        // message.
        assertFalse(create.findViewById<View>(R.id.createPointReferenceSave).isEnabled)
        save(create)
        assertTrue(create.shows(str(R.string.mensagemPreencherCamposObrigatorio)))
        type(create, "Base")
        // A type with an empty name must send nothing. Only with both filled does save enable and
        // send exactly one POST.
        name(create, "")
        save(create)
        settle(1)
        assertTrue(sent("POST", "pontoReferencia").isEmpty())
        name(create, "Pátio Sé")
        assertTrue(create.findViewById<View>(R.id.createPointReferenceSave).isEnabled)
        save(create)
        await { sent("POST", "pontoReferencia").size == 1 }
    }

    @Test
    fun pointReferenceEditedFromItsDetailThenDeleted() {
        val list = pointList()
        tap(list.get().window.decorView, "Cliente Paulista")
        val detail = go(list)
        detail.get().click(R.id.detailPointReferenceButtonEdit)
        val edit = go(detail).get()
        // Opened from the detail, the create screen works as the edit screen: its title changes,
        // it fills in the name and type, and save starts disabled.
        assertEquals(str(R.string.editarPontoReferencia), edit.findViewById<View>(R.id.createPointReferenceToolbar).findViewById<TextView>(R.id.toolbarLabel).text)
        await { edit.text(R.id.createPointReferenceButtonType) == "Cliente" && sent("GET", "endereco").isNotEmpty() }
        assertEquals("Cliente Paulista", edit.text(R.id.createPointReferenceEditName))
        assertFalse(edit.findViewById<View>(R.id.createPointReferenceSave).isEnabled)
        name(edit, "Cliente Bela Vista")
        save(edit)
        await { started(edit) == DetailPointReferenceActivity::class.java.name }
        // An edit sends POST with the point's id 2, and the screen then starts the detail showing
        // the new name.
        assertEquals(listOf("2", "Cliente Bela Vista"), params("POST", "pontoReferencia").let { listOf(it["id"], it["descricao"]) })
        val shown = next(edit).get()
        assertEquals("Cliente Bela Vista", shown.text(R.id.detailPointReferenceDescription))
        assertTrue(shown.shows(str(R.string.mensagemPontoAlteradoComSucesso)))

        // Once the list is back in front, it shows the new name among its three rows.
        list.restart().resume()
        await { rows(list.get().window.decorView) == 3 && list.get().shows("Cliente Bela Vista") }
        tap(list.get().window.decorView, "Cliente Bela Vista")
        val detail2 = go(list)
        detail2.get().click(R.id.detailPointReferenceButtonEdit)
        val edit2 = go(detail2)
        edit2.get().click(R.id.createPointReferenceButtonDeletePoint)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(str(R.string.mensagemDeletarPontoReferencia), dialog.findViewById<TextView>(R.id.dialogDeleteNotificationTitle).text)
        // Confirming sends DELETE with id 2. The detail then finishes too once it gets the edit
        // screen's result, and the list ends with the deleted message and two rows.
        dialog.findViewById<View>(R.id.dialogDeleteNotificationConfirmDelete).performClick()
        await { edit2.get().isFinishing }
        assertEquals("2", params("DELETE", "pontoReferencia")["id"])
        back(edit2, detail2)
        assertTrue(detail2.get().isFinishing)
        back(detail2, list)
        assertTrue(list.get().shows(str(R.string.mensagemPontoReferenciaDeletado)))
        await { rows(list.get().window.decorView) == 2 }
    }
}
