/*
 * Builds the home screen's tab list: three fixed tabs, plus a notifications tab only when the
 * stored token scopes allow it.
 */
package br.com.talvatro.mobile.util

import android.content.Context

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelTabBarContent
import br.com.talvatro.mobile.storage.TokenStorage

class UtilTabsHome(val context: Context) {

    /**
     * Custom getter, so each read builds a fresh list and rereads the scopes; nothing is cached
     * between reads.
     */
    val arrayTabsHome: List<ModelTabBarContent> get() {

        val tabsHome: MutableList<ModelTabBarContent> = mutableListOf(
            ModelTabBarContent(
                1, context.getString(R.string.tituloRastreado),
                R.drawable.ic_tab_tracked
            ),
            ModelTabBarContent(
                2, context.getString(R.string.tituloMapa),
                R.drawable.ic_tab_map
            ),
            ModelTabBarContent(
                4, context.getString(R.string.tituloMais),
                R.drawable.ic_tab_more
            )
        )

        val scope = TokenStorage(context).getStringScopes()
        // Either scope 2 or scope 18 is enough to show notifications.
        val isNotificacaoVisivel = scope.contains(2) || scope.contains(18)

        // Inserting at index 2 turns ids [1, 2, 4] into [1, 2, 3, 4], so the ids stay in ascending
        // order.
        if (isNotificacaoVisivel) {
            // Notifications tab sits before the "more" tab
            tabsHome.add(
                2,
                ModelTabBarContent(
                    3,
                    context.getString(R.string.tituloNotificacoes),
                    R.drawable.ic_tab_notifications
                )
            )
        }


        return tabsHome
    }
}
