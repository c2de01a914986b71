/*
 * Robolectric tests that drive the tracked-vehicle screens against the fake server from
 * ApiServerRule, checking both the views and the requests that server recorded. Each test calls
 * home() first, which logs in, opens HomeActivity and waits until the list has loaded. Each test
 * then acts on a row by tapping, long-pressing, searching or pulling to refresh. The helpers count
 * requests by path, read the persisted list, collect snackbar titles from the view tree, and fire
 * SwipeRefreshLayout's listener directly. Helpers from AppTestSupport (loginAs, open, next,
 * settle) supply login, activity start and waiting.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.block.BlockActivity
import br.com.talvatro.mobile.ui.activity.acesstemporary.SelectDurationAcessTemporaryActivity
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Rows of the list are tall; a tall screen keeps all three laid out.
@Config(qualifiers = "h3600dp")
@RunWith(RobolectricTestRunner::class)
class TrackedJobsTest {
    /**
     * Tests read api.server.received, the server's log of requests, and api.server.state, its
     * data, which they also change before loading.
     */
    @get:Rule val api = ApiServerRule()

    // The Picasso library's manifest registers this provider in a packaged app.
    @Before fun picasso() { Robolectric.setupContentProvider(PicassoProvider::class.java) }

    /**
     * Compares the whole recorded path, so gets("rastreados") counts only list loads and grows by
     * one per refresh.
     */
    private fun gets(path: String) = api.server.received.count { it.path == path }
    /**
     * Builds a new TrackedListStorage on each call, so it returns whatever the app last saved.
     */
    private fun stored() = TrackedListStorage(context).getList()
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.fragmentTrackedRecyclerView)

    /**
     * The default number loads three tracked rows, and the scopes test passes another number with
     * one row. The settle waits for the RecyclerView and the storage to agree on count, so later
     * asserts see a finished load. The assert repeats the row check, so a load that never
     * completes fails here with the counts.
     */
    private fun home(numero: String = "11999990000", count: Int = 3): HomeActivity {
        loginAs(api, numero)
        val home = open(HomeActivity::class.java).get()
        settle { rows(home).childCount == count && stored().size == count }
        assertEquals(count, rows(home).childCount)
        return home
    }

    /**
     * Walks the decor view depth-first and collects the text of each view whose id is
     * snackBarTitle, in tree order. It returns an empty list when no snackbar is shown.
     */
    private fun messages(a: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == R.id.snackBarTitle) out += (v as TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /**
     * SwipeRefreshLayout has no public way to fire its listener, so this reads the private
     * mListener field and calls onRefresh, as a finished pull would. If no listener was set, the
     * cast of null fails the test.
     */
    private fun pull(v: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * This is the list inside the quick-actions dialog, with one child per offered action.
     */
    private fun dialogRows(d: Dialog) = d.findViewById<RecyclerView>(R.id.dialogFavoritesRecyclerview)

    /**
     * The list is fetched once on start and stored with ids 1, 2 and 3, with a single snackbar. A
     * pull fetches it again. The search box filters the rows locally, and the empty-result layout
     * shows only when nothing matches.
     */
    @Test
    fun listLoadsOnStartRefreshesOnPullAndFilters() {
        val home = home()
        assertEquals(1, gets("rastreados"))
        assertEquals(listOf(1, 2, 3), stored().map { it.id })
        assertEquals(listOf("Lista atualizada"), messages(home))
        // The in-app update check finds no Play Store here: nothing is started, Home goes on.
        assertNull(shadowOf(home).nextStartedActivity)

        // Reaching a second list request shows that the pull triggers a new fetch and does not
        // reuse the stored list.
        pull(home.findViewById(R.id.fragmentTrackedSwipeRefreshLayout))
        settle { gets("rastreados") == 2 }
        assertEquals(2, gets("rastreados"))

        val search = home.findViewById<View>(R.id.fragmentTrackedSearchBar).findViewById<EditText>(R.id.searchBarEdit)
        // "moto" matches exactly one of the three tracked, so the empty-result layout stays
        // hidden.
        search.setText("moto")
        settle(1)
        assertEquals(1, rows(home).childCount)
        assertEquals(View.GONE, home.findViewById<View>(R.id.fragmentTrackedResultEmptyLayout).visibility)
        search.setText("nada disso")
        settle(1)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fragmentTrackedResultEmptyLayout).visibility)
    }

    @Test
    fun emptyListShowsTheEmptyLayoutAndMonitoringMessage() {
        // Clears the first user's tracked ids so the list endpoint returns nothing. Storage is
        // pre-filled with tracked 1, so the test also proves that an empty answer replaces the
        // stored list.
        api.server.state["users"].asJsonArray[0].asJsonObject.add("trackedIds", com.google.gson.JsonArray())
        TrackedListStorage(context).saveList(listOf(Gson().fromJson(api.server.tracked(1).toString(), ModelTracked::class.java)))
        // count = 0 makes home() wait for zero rows and an empty storage.
        val home = home(count = 0)
        settle { messages(home).isNotEmpty() }
        assertEquals(listOf("Monitoramento ativo"), messages(home))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fragmentTrackedEmptyList).visibility)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun longPressOpensQuickActionsAndTheChosenScreenGetsTheTracked() {
        val home = home()
        rows(home).getChildAt(0).findViewById<View>(R.id.line_item_view).performLongClick()
        settle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val actions = dialogRows(dialog)
        assertEquals(10, actions.childCount)
        // The action is found by label text anywhere in its row, so the test does not depend on
        // the order of the ten actions.
        val block = (0 until actions.childCount).map { actions.getChildAt(it) }
            .first { v -> texts(v).contains("Bloquear/desbloquear rastreado") }
        block.performClick()
        assertTrue(!dialog.isShowing)
        // Handle for the activity that Home started; get() gives the screen and pause() stops it.
        val opened = next(home)
        val screen = opened.get()
        opened.pause() // as on leaving the screen: its 20 s history timer stops and cannot reach later tests
        assertTrue(screen is BlockActivity)
        assertEquals(1, Gson().fromJson(screen.intent.getStringExtra("tracked"), ModelTracked::class.java).id)
    }

    /**
     * Collects all TextView texts depth-first, including those of buttons and edit fields, which
     * are TextViews; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scopesGateQuickActionsPhotoAndTelemetry() {
        // This number has one tracked with restricted scopes. Tapping the photo opens no image
        // dialog, only three quick actions are offered, and the detail hides fuel and temperature.
        val home = home("11988880000", 1)
        val row = rows(home).getChildAt(0)
        row.findViewById<View>(R.id.itemTrackedCardImage).performClick()
        settle(1)
        assertTrue(home.supportFragmentManager.fragments.none { it is DialogImageView })
        row.findViewById<View>(R.id.line_item_view).performLongClick()
        settle(1)
        val actions = dialogRows(ShadowDialog.getLatestDialog())
        assertEquals(listOf("Bloquear/desbloquear rastreado", "Criar ponto de referência", "Histórico de posições"),
            (0 until actions.childCount).flatMap { texts(actions.getChildAt(it)) })
        // Dismisses the dialog so the next click reaches the row itself.
        ShadowDialog.getLatestDialog().dismiss()
        row.findViewById<View>(R.id.line_item_view).performClick()
        val detail = next(home).get()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.detailTrackedLayoutFuel).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.detailTrackedLayoutTemperature).visibility)
    }

    /**
     * A camera result uploads a new photo and stores the returned URL. Removing the photo sends
     * DELETE and clears the stored image.
     */
    @Test
    fun photoIsChangedAndRemovedFromTheRowImage() {
        val home = home()
        rows(home).getChildAt(0).findViewById<View>(R.id.itemTrackedCardImage).performClick()
        settle(1)
        val photo = home.supportFragmentManager.fragments.first { it is DialogImageView }
        val view = photo.requireView()
        view.findViewById<View>(R.id.dialogImageViewEdit).performClick()
        view.findViewById<View>(R.id.dialogImageViewButtonCamera).performClick()
        // The Edit then Camera clicks start an activity for result, and the test answers it with a
        // 20×20 bitmap in the "data" extra.
        val camera = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)))
        // The stored image becomes non-null only after the upload is answered, so waiting on it
        // orders the following request checks.
        settle { stored().first().image != null }
        val post = api.server.received.first { it.path == "rastreados/foto" }
        // The upload is a POST that carries the tracked id in the idRastreado field.
        assertEquals("POST" to listOf("1"), post.method to post.params["idRastreado"])
        assertTrue(stored().first().image!!.contains("/_stub/img/"))

        rows(home).getChildAt(0).findViewById<View>(R.id.itemTrackedCardImage).performClick()
        settle(1)
        // last picks the newest image dialog, in case the first one is still in the fragment
        // manager.
        val again = home.supportFragmentManager.fragments.last { it is DialogImageView }
        again.requireView().findViewById<View>(R.id.dialogImageViewEdit).performClick()
        again.requireView().findViewById<View>(R.id.dialogImageViewButtonRemovePhoto).performClick()
        settle { stored().first().image == null }
        // Removal uses the same path as the upload, with DELETE.
        assertEquals("DELETE", api.server.received.last { it.path == "rastreados/foto" }.method)
        assertNull(stored().first().image)
    }

    @Test
    fun detailShowsTheVehicleRefreshesOnPullAndOpensActions() {
        val home = home()
        rows(home).getChildAt(0).findViewById<View>(R.id.line_item_view).performClick()
        val detail = next(home).get() as DetailTrackedActivity
        // The detail receives only the id as an int extra; the default 0 would mean the extra is
        // missing.
        assertEquals(1, detail.intent.getIntExtra("idTracked", 0))
        assertEquals("Em movimento", detail.findViewById<TextView>(R.id.detailTrackedTextState).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.detailTrackedLayoutFuel).visibility)

        pull(detail.findViewById(R.id.detailTrackedSwipeLayout))
        // The refresh fetches the detail and then the reference-point address, so the wait covers
        // both before the request params are checked.
        settle { messages(detail).contains("Rastreado atualizado") && gets("endereco/enderecoPontoReferencia") == 1 }
        assertEquals(listOf("1"), api.server.received.first { it.path == "rastreados/detalhe" }.params["id"])
        assertTrue(messages(detail).contains("Rastreado atualizado"))

        val grid = detail.findViewById<RecyclerView>(R.id.detailTrackedActions)
        // Gives the action grid a pass to lay out its children before they are searched.
        settle(1)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains("Acesso temporário") }.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(SelectDurationAcessTemporaryActivity::class.java.name, started.intent.component!!.className)
        // The temporary-access screen is started for a result with request code 1234, and it
        // receives the whole tracked as JSON.
        assertEquals(1234, started.requestCode)
        assertEquals(1, Gson().fromJson(started.intent.getStringExtra("tracked"), ModelTracked::class.java).id)
    }
}
