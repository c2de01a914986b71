package br.com.talvatro.mobile.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.ApiServerRule
import br.com.talvatro.mobile.AppTestSupport.loginAs
import br.com.talvatro.mobile.AppTestSupport.open
import br.com.talvatro.mobile.AppTestSupport.settle
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.storage.NotificationListStorage
import br.com.talvatro.mobile.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotificationJobsTest {
    @get:Rule val api = ApiServerRule()

    private fun gets(path: String) = api.server.received.filter { it.path == path }
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.itemNotificationDescription).text.toString() }

    /** Logs in, opens Home and taps the alerts tab; returns Home and the alerts list once filled. */
    private fun alertsTab(): Pair<HomeActivity, RecyclerView> {
        loginAs(api)
        val home = open(HomeActivity::class.java).get()
        settle { gets("rastreados").isNotEmpty() }
        home.findViewById<View>(3).performClick()
        settle { (home.findViewById<RecyclerView>(R.id.fragNotificationRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        settle(1)
        return home to home.findViewById(R.id.fragNotificationRecyclerView)
    }

    @Test
    fun alertsTabListsTheAlertsNewestFirstAndCachesThem() {
        val (_, rv) = alertsTab()
        assertEquals("0", gets("notificacao").last().params["timestampInicial"]!![0])
        assertEquals(listOf("Ignição ligada", "Excesso de velocidade", "Saída de cerca", "Botão de pânico", "Ignição desligada"), rows(rv))
        assertEquals(5, NotificationListStorage(rv.context).getList().size)
    }
}
