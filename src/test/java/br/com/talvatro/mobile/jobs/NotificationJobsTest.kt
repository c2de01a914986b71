/*
 * Drives the alert features end to end under Robolectric against a fake API server: the alerts tab
 * list with paging, selection and deletion, search, the alert detail and its map, push messages,
 * and the notification settings screens. Each test goes through real activities opened by the
 * shared support helpers and waits with settle until an expected request or view state appears. It
 * then checks what the screen shows, what the server received in api.server.received or holds in
 * api.server.state, and what local storage classes such as NotificationListStorage kept. Most
 * tests start from alertsTab, which logs in and waits for the list to fill. The small extension
 * helpers below read rows, drawables and clicks.
 */
package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.context
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.next
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.extension.colorBackgroundIconNotification
import br.com.talvatro.mobile.extension.iconNotification
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.service.MyFirebaseMessagingService
import br.com.talvatro.mobile.storage.NotificationListStorage
import br.com.talvatro.mobile.storage.PushNotificationStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import br.com.talvatro.mobile.ui.activity.map.MapAlertActivity
import br.com.talvatro.mobile.ui.activity.notification.DetailNotificationActivity
import br.com.talvatro.mobile.ui.activity.settings.SelectSoundsActivity
import br.com.talvatro.mobile.ui.activity.settings.SettingsActivity
import com.google.firebase.messaging.RemoteMessage
import com.here.sdk.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The tall-screen qualifier gives the five-row lists room to lay out every row at once, which
 * row() needs when it looks up a view holder by position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotificationJobsTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own fake server; tests
     * read its received requests and edit its state to shape responses.
     */
    @get:Rule val api = ApiServerRule()

    /**
     * Every request the fake server received with this method and path, in arrival order; tests
     * call last(), single() or size on it.
     */
    private fun got(method: String, path: String) = api.server.received.filter { it.method == method && it.path == path }
    /**
     * Idles the main looper 100 ms first so pending layout can bind the row; the !! throws if
     * position i has no bound view holder, for example a row scrolled off screen.
     */
    private fun RecyclerView.row(i: Int): View { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Reads one TextView from every adapter position in order, so every row must be bound; the
     * result is the on-screen order the assertions compare.
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
    /**
     * Resource id that the ImageView's current drawable was created from, as recorded by its
     * Robolectric shadow, so icons can be compared by R.drawable id.
     */
    private fun View.res(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Logs in, opens Home and taps the alerts tab; returns Home and the alerts list once filled. */
    private fun alertsTab(): Pair<HomeActivity, RecyclerView> {
        loginAs(api)
        val home = open(HomeActivity::class.java).get()
        // The tab is tapped only after the rastreados request has gone out; settle(1) afterwards
        // gives the filled adapter one more pass so rows are bound before callers read them.
        settle { got("GET", "rastreados").isNotEmpty() }
        home.click(3)
        settle { (home.findViewById<RecyclerView>(R.id.fragNotificationRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        settle(1)
        return home to home.findViewById(R.id.fragNotificationRecyclerView)
    }

    @Test
    fun alertsTabListsTheAlertsNewestFirstAndCachesThem() {
        val (_, rv) = alertsTab()
        // The first page is asked with timestampInicial 0, shows the five server alerts newest
        // first, and all five are cached.
        assertEquals("0", got("GET", "notificacao").last().params["timestampInicial"]!![0])
        assertEquals(listOf("Ignição ligada", "Excesso de velocidade", "Saída de cerca", "Botão de pânico", "Ignição desligada"),
            rv.texts(R.id.itemNotificationDescription))
        assertEquals(5, NotificationListStorage(context).getList().size)
    }

    @Test
    fun nextPageIsAskedOnlyWhenThePageIsFull() {
        val list = api.server.state["notifications"].asJsonArray
        val oldest = list.last().asJsonObject["timestampAlerta"].asLong
        // Copy i gets id x$i and timestamp oldest - 1 - i, so the server holds 5 + 150 = 155
        // alerts, each copy older than every one before it.
        repeat(150) { i -> list.add(list.last().deepCopy().asJsonObject.apply { addProperty("id", "x$i"); addProperty("timestampAlerta", oldest - 1 - i) }) }
        val (_, rv) = alertsTab()
        assertEquals(150, rv.adapter!!.itemCount)
        // A first page of 150 rows is full, so reaching its last row asks for the next page.
        rv.scrollToPosition(149)
        settle { rv.adapter!!.itemCount == 155 }
        rv.scrollToPosition(154)
        settle(2)
        // Row 149 is copy 144 (rows 0 to 4 are the originals), with timestamp oldest - 145, which
        // is the cursor sent; the second page brings only 5, fewer than a full page, so scrolling
        // to row 154 sends no third request.
        assertEquals(listOf("${oldest - 145}"), got("GET", "notificacao").map { it.params["timestampInicial"]!![0] }.filter { it != "0" })
        assertEquals(155, rv.adapter!!.itemCount)
    }

    @Test
    fun selectedAlertsAreDeletedAndTheListRefreshed() {
        val (home, rv) = alertsTab()
        // A long click starts selection with row 0; after that a plain click on row 1 adds it to
        // the selection instead of opening the detail.
        rv.row(0).performLongClick()
        rv.row(1).performClick()
        assertEquals("2 itens selecionados", home.findViewById<TextView>(R.id.fragNotificationLabelSelected).text.toString())
        home.findViewById<View>(R.id.fragNotificationToolbar).findViewById<View>(R.id.toolbarIconRight).performClick()
        // The confirm button belongs to the dialog, not the activity, so it is found through the
        // latest shown dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogDeleteNotificationConfirmDelete).performClick()
        // Done means a second list GET after the DELETE and 3 rows left, 5 minus the 2 deleted.
        settle { got("GET", "notificacao").size == 2 && rv.adapter!!.itemCount == 3 }
        settle(1)
        // Both ids go in one request as repeated id params; n5 and n4 are the two newest alerts,
        // rows 0 and 1.
        assertEquals(listOf("n5", "n4"), got("DELETE", "notificacao").single().params["id"])
        assertEquals(listOf("Saída de cerca", "Botão de pânico", "Ignição desligada"), rv.texts(R.id.itemNotificationDescription))
    }

    @Test
    fun multiSelectAndSelectAllToggle() {
        val (home, rv) = alertsTab()
        val bar = home.findViewById<View>(R.id.fragNotificationBarSelected)
        // Long-clicking row 2 selects only that row: its type icon becomes the selected mark while
        // row 0 keeps the unselected one.
        rv.row(2).performLongClick()
        settle(1)
        assertEquals(listOf(R.drawable.ic_unselected, R.drawable.ic_selected), listOf(0, 2).map { rv.row(it).res(R.id.itemNotificationIconType) })
        // The select-all icon selects all 5 rows and shows itself as selected; a second click
        // clears the selection and hides the bar.
        home.click(R.id.fragNotificationIcSelected)
        assertEquals("5 itens selecionados", home.findViewById<TextView>(R.id.fragNotificationLabelSelected).text.toString())
        // Goes through android.R.id.content because res() looks the id up from a view.
        assertEquals(R.drawable.ic_selected, home.findViewById<View>(android.R.id.content).res(R.id.fragNotificationIcSelected))
        home.click(R.id.fragNotificationIcSelected)
        assertEquals(View.GONE, bar.visibility)
        // Two long clicks on the same row select it and then deselect it, and an empty selection
        // hides the bar.
        rv.row(1).performLongClick()
        rv.row(1).performLongClick()
        assertEquals(View.GONE, bar.visibility)
        rv.row(1).performLongClick()
        // The close icon also leaves selection mode; none of these paths may send a DELETE.
        home.click(R.id.fragNotificationIcCloseSelected)
        assertEquals(View.GONE, bar.visibility)
        assertTrue(got("DELETE", "notificacao").isEmpty())
    }

    @Test
    fun iconAndColourFollowTheAlertType() {
        val (_, rv) = alertsTab()
        // Expected icon and card colour for each of the five rows in list order.
        val icons = listOf(R.drawable.ic_status_on, R.drawable.ic_notification_speed, R.drawable.ic_fence, R.drawable.ic_panic, R.drawable.ic_status_off)
        val colours = listOf(R.color.colorON, R.color.colorNotificationVelocity, R.color.colorNotificationFence, R.color.colorNotificationPanic, R.color.colorOFF)
        icons.indices.forEach { i ->
            assertEquals(icons[i], rv.row(i).res(R.id.itemNotificationIconType))
            assertEquals(ContextCompat.getColor(context, colours[i]),
                rv.row(i).findViewById<CardView>(R.id.itemNotificationLayoutIconType).cardBackgroundColor.defaultColor)
        }
        // Builds a bare alert where only type varies, to test the mapping extensions directly:
        // type 3 gives the fence pair and type 7 the default icon and colour.
        fun of(type: Int) = ModelNotification("x", null, 1, null, null, "", 0, type, 0.0, 0.0, null)
        assertEquals(R.drawable.ic_fence to R.color.colorNotificationFence, of(3).iconNotification() to of(3).colorBackgroundIconNotification())
        assertEquals(R.drawable.ic_notification_default to R.color.colorNotificationDefault, of(7).iconNotification() to of(7).colorBackgroundIconNotification())
    }

    /** Opens the search screen from the alerts tab's toolbar and types [text] (debounced). */
    private fun search(home: HomeActivity, text: String): Pair<Activity, RecyclerView> {
        // When nothing is selected, the same right toolbar icon that deletes in selection mode
        // opens search.
        home.findViewById<View>(R.id.fragNotificationToolbar).findViewById<View>(R.id.toolbarIconRight).performClick()
        val search = next(home).get()
        search.findViewById<TextView>(R.id.searchBarEdit).text = text
        // Waits for the debounced request whose search param equals text exactly, then gives one
        // more pass so the results are bound.
        settle { got("GET", "notificacao").any { it.params["search"] == listOf(text) } }
        settle(1)
        return search to search.findViewById(R.id.searchNotificationRecyclerView)
    }

    @Test
    fun searchShowsTheMatchingAlerts() {
        val (search, rv) = search(alertsTab().first, "velocidade")
        // Search also sends timestampInicial 0 and shows only the match, while the cache keeps the
        // full 5 alerts rather than the 1 found.
        assertEquals("0", got("GET", "notificacao").last().params["timestampInicial"]!![0])
        assertEquals(listOf("Excesso de velocidade"), rv.texts(R.id.itemNotificationDescription))
        assertEquals(5, NotificationListStorage(search).getList().size)
    }

    @Test
    fun blankSearchRestoresAndRecachesTheList() {
        val (search, rv) = search(alertsTab().first, "zzz")
        // A search with no match shows an empty list and the empty-state view, and it leaves the
        // cache alone.
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.searchNotificationEmptyList).visibility)
        assertEquals(5, NotificationListStorage(search).getList().size)
        // Removing an alert on the server before clearing the text shows that a blank search
        // fetches again: the list and the cache both drop to 4.
        api.server.state["notifications"].asJsonArray.remove(0)
        search.findViewById<TextView>(R.id.searchBarEdit).text = ""
        settle { rv.adapter!!.itemCount == 4 }
        assertEquals(4, NotificationListStorage(search).getList().size)
    }

    @Test
    fun alertDetailShowsVehicleAndAddressAndOpensTheMap() {
        val (home, rv) = alertsTab()
        rv.row(2).performClick()
        val detail = next(home).get()
        val address = detail.findViewById<TextView>(R.id.detailNotificationAddress)
        // Waits for both the tracked description and the address, since they come from separate
        // requests.
        settle { detail.findViewById<TextView>(R.id.detailNotificationTrackedDescription).text.isNotEmpty() && address.text.startsWith("Avenida") }
        assertEquals("Carro Diretoria XYZ9K87", detail.findViewById<TextView>(R.id.detailNotificationTitle).text.toString())
        assertEquals("Avenida Paulista, 1578 - Bela Vista, São Paulo - SP", address.text.toString())
        // The address is asked with idRastreado 2, the vehicle of this alert, while the cached
        // tracked list keeps its own address for vehicle 1.
        assertEquals(listOf("2"), got("GET", "endereco/enderecoPontoReferencia").single().params["idRastreado"])
        assertEquals("Praça da Sé, São Paulo - SP", TrackedListStorage(detail).getList().first { it.id == 1 }.address)
        val actions = detail.findViewById<RecyclerView>(R.id.detailNotificationActions)
        settle(1)
        // The test does not fix the order of the actions, so both sides are sorted and the map
        // action's row is found by its text.
        assertEquals(listOf("Bloquear/desbloquear rastreado", "Ver no mapa").sorted(), actions.texts(R.id.subItemTrackedDescription).sorted())
        actions.row(actions.texts(R.id.subItemTrackedDescription).indexOf("Ver no mapa")).performClick()
        val map = next(detail)
        settle(1)
        assertEquals(MapAlertActivity::class.java, map.get().javaClass)
        // The map must hold markers at both coordinate pairs; containsAll lets extra markers pass.
        val at = map.get().findViewById<MapView>(R.id.mapAlertMap).mapScene.markers.map { it.coordinates.latitude to it.coordinates.longitude }
        assertTrue(at.containsAll(listOf(-23.562 to -46.657, -23.5614 to -46.6559)))
    }

    private fun push(vararg kv: Pair<String, String>): android.app.Notification {
        // Creates the messaging service through the Robolectric lifecycle, hands it a
        // RemoteMessage whose data bundle holds kv, and returns the newest notification posted to
        // the shadow NotificationManager.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { kv.forEach { putString(it.first, it.second) } }))
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    @Test
    fun pushOpensTheAlertDetailAndHomeRegistersTheDevice() {
        loginAs(api)
        open(HomeActivity::class.java)
        settle { got("POST", "configuracao/pushNotification").isNotEmpty() }
        // Opening Home registers the device: the pushId sent is the key under which the fake
        // server stores it, with so set to ANDROID.
        val token = got("POST", "configuracao/pushNotification").single().params["pushId"]!![0]
        assertEquals("ANDROID", api.server.pushIds[token]!!["so"].asString)
        // An explicit gcm.n.android_channel_id is kept as the posted notification's channel.
        val n = push("gcm.n.title" to "Pânico", "gcm.n.body" to "Botão de pânico", "gcm.n.android_channel_id" to "canal_panico", "id_alerta" to "n2")
        assertEquals("canal_panico", n.channelId)
        val intents = shadowOf(n.contentIntent).savedIntents
        // The content intent holds a back stack with Home under the detail.
        assertEquals(listOf(HomeActivity::class.java.name, DetailNotificationActivity::class.java.name), intents.map { it.component!!.className })
        val detail = open(DetailNotificationActivity::class.java, intents.last()).get()
        settle { detail.findViewById<TextView>(R.id.detailNotificationDescription).text.isNotEmpty() }
        // The detail loads the alert by the id from id_alerta.
        assertEquals(listOf("n2"), got("GET", "notificacao").last().params["id"])
        assertEquals("Botão de pânico", detail.findViewById<TextView>(R.id.detailNotificationDescription).text.toString())
        val second = push("gcm.n.title" to "Cerca", "gcm.n.body" to "Saída de cerca", "id_alerta" to "n3")
        // Without a channel key, the alert id still reaches the detail as the remoteMessage extra.
        assertEquals("n3", shadowOf(second.contentIntent).savedIntents.last().getStringExtra("remoteMessage"))

        // A message with title, description and link but no gcm.n keys goes to canal_gerais and
        // opens the link with ACTION_VIEW instead of the detail.
        val link = push("title" to "Novidade", "description" to "Veja", "link" to "https://example.com/novidade")
        assertEquals("canal_gerais", link.channelId)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/novidade", shadowOf(link.contentIntent).savedIntent.let { it.action to "${it.data}" })
    }

    @Test
    fun pushForAnUnknownAlertGoesBackToHomeWithTheError() {
        loginAs(api)
        // An id the server doesn't know makes the detail finish and start Home with both error
        // extras set.
        val detail = open(DetailNotificationActivity::class.java, Intent().putExtra("remoteMessage", "gone")).get()
        settle { detail.isFinishing }
        val home = shadowOf(detail).nextStartedActivity
        assertEquals("error", home.getStringExtra("detailsActivityError"))
        assertEquals("iCameFromDetails", home.getStringExtra("detailsActivity"))
    }

    @Test
    fun pushIsTurnedOffAndOnSoundsListedAndAllAlertsDeleted() {
        loginAs(api)
        // Seeds the cache with one alert so the delete-all step can show that it gets emptied.
        NotificationListStorage(context).saveList(listOf(ModelNotification("n5", "x", 1, null, null, "", 0, 50, 0.0, 0.0, null)))
        val settings = open(SettingsActivity::class.java).get()
        settings.click(R.id.settingNotificationButton)
        val screen = next(settings).get()
        val switch = screen.findViewById<View>(R.id.notificationSettingSwitchButtonActiveNotification)
        // Switching off posts status 0, stores push as inactive and hides the sound button;
        // switching back on posts status 1, which makes exactly two status requests.
        switch.performClick()
        settle { got("POST", "configuracao/statusPushNotification").isNotEmpty() }
        assertEquals(listOf("0"), got("POST", "configuracao/statusPushNotification").last().params["status"])
        assertFalse(PushNotificationStorage(context).isActive())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.notificationSettingSoundButton).visibility)
        switch.performClick()
        settle { got("POST", "configuracao/statusPushNotification").size == 2 }
        assertEquals(listOf("1"), got("POST", "configuracao/statusPushNotification").last().params["status"])

        screen.click(R.id.notificationSettingSoundButton)
        val sounds = next(screen).get() as SelectSoundsActivity
        // The sound screen asks for READ_EXTERNAL_STORAGE; the test grants it by passing 0, which
        // is PERMISSION_GRANTED, before the list fills.
        val asked = shadowOf(sounds).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        sounds.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        val list = sounds.findViewById<RecyclerView>(R.id.selectSoundList)
        settle(1)
        // One row per listed channel, sorted because row order isn't fixed; tapping a row opens
        // the system settings for a notification channel.
        assertEquals(listOf("Cerca", "Notificações gerais", "Pânico"), list.texts(R.id.preferenceSoundTitle).sorted())
        list.row(0).performClick()
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, shadowOf(sounds).nextStartedActivity.action)

        screen.click(R.id.notificationSettingDeleteAllNotification)
        val forResult = shadowOf(screen).nextStartedActivityForResult
        // The confirm screen is started for result, so it is opened from the class name in the
        // recorded intent.
        val confirm = open(Class.forName(forResult.intent.component!!.className) as Class<Activity>, forResult.intent).get()
        confirm.click(R.id.deleteNotificationConfirmButtonConfirm)
        settle { confirm.isFinishing }
        // Confirming returns RESULT_OK with a success message, sends one delete-all request and
        // empties both the local cache and the server list.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals("Notificações excluídas com sucesso", shadowOf(confirm).resultIntent.getStringExtra("message"))
        assertEquals(1, got("DELETE", "notificacao/deleteAll").size)
        assertTrue(NotificationListStorage(context).getList().isEmpty())
        assertTrue(api.server.state["notifications"].asJsonArray.isEmpty)
    }
}
