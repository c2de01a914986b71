/*
 * Builds the action shortcuts that the user's scopes allow. It first reads a stored favorite id
 * for each known functionality key. It then walks the scope list from token storage and, for every
 * scope number that has a branch below, adds a ModelAction with its icon, label and favorite id.
 * Scopes without a branch add nothing, and a scope listed twice adds its action twice. The
 * finished list is ordered by clickAction, highest first, with equal values ordered by label.
 */
package br.com.talvatro.mobile.util

import android.content.Context
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.TokenStorage

class HeatMapMenu {

    companion object {

        fun heatMap(context: Context): MutableList<ModelAction> {
            val listHeatMap = ArrayList<ModelAction>()

            // Each lookup builds its own FavoriteFunctionalitiesStorage. Every key is read whether
            // or not the matching scope is present, so all ten reads happen even for a user with
            // no scopes.
            var idFenceFast = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("3")
            val blockTrackedClick = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("13")
            val positionHistoryClick = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("7")
            val permanencePointId = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("12")
            val consolidated = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("6")
            val createPointReferenceId = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("10")
            val fuelConsumptionId = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("16")
            val sensors = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("11")
            val maintenance = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("8")
            val temporaryAccessId = FavoriteFunctionalitiesStorage(context).getDefaultFavoriteId("21")

            // Each scope is converted with toInt before it is matched against the branches below.
            val scopes = TokenStorage(context).getStringScopes()
            scopes.forEach {
                // Branch order does not matter, since the list is re-sorted on return. For
                // example, scopes 3, 7 and 11 give two entries, fast fence and position history,
                // and 11 is ignored.
                when (it.toInt()) {
                    // Scope 3 maps to the fast fence action, using the favorite id read with key
                    // "3".
                    3 -> {
                        // description holds the localized label, which the final sort uses as its
                        // secondary key.
                        val modelAction = ModelAction(
                                EnumAction.FENCE_FAST,
                                drawable = R.drawable.ic_fence,
                                description = context.getString(R.string.cercaRapida),
                                idFavoriteFunctionality = idFenceFast
                        )
                        // listHeatMap is a fresh ArrayList on each call, so repeated calls never
                        // share entries.
                        listHeatMap.add(modelAction)
                    }
                    7 -> {
                        val modelAction = ModelAction(
                                EnumAction.POSITION_HISTORY,
                                drawable = R.drawable.ic_route_events,
                                description = context.getString(R.string.historicoPosicoes),
                                idFavoriteFunctionality = positionHistoryClick
                        )
                        listHeatMap.add(modelAction)
                    }
                    8 -> {
                        val modelAction = ModelAction(
                                EnumAction.MAINTENANCE,
                                drawable = R.drawable.ic_manutencao_programada,
                                description = context.getString(R.string.manutencoesProgramada),
                                idFavoriteFunctionality = maintenance
                        )
                        listHeatMap.add(modelAction)
                    }
                    10 -> {
                        val modelAction = ModelAction(
                                EnumAction.CREATE_POINT_REFERENCE,
                                drawable = R.drawable.ic_create_point_reference,
                                description = context.getString(R.string.criarPontoReferencia),
                                idFavoriteFunctionality = createPointReferenceId
                        )
                        listHeatMap.add(modelAction)
                    }
                    // This branch matches scope 20, yet its favorite id comes from the key "11"
                    // lookup above.
                    20 -> {
                        val modelAction = ModelAction(
                                EnumAction.SENSORS,
                                drawable = R.drawable.ic_sensor,
                                description = context.getString(R.string.sensoresDoRastreado),
                                idFavoriteFunctionality = sensors
                        )
                        listHeatMap.add(modelAction)
                    }
                    12 -> {
                        val modelAction = ModelAction(
                                EnumAction.PERMANENCE_POINT_REFERENCE,
                                drawable = R.drawable.ic_permanence_point,
                                description = context.getString(R.string.actionPermanencePointReference),
                                idFavoriteFunctionality = permanencePointId
                        )
                        listHeatMap.add(modelAction)
                    }
                    13 -> {
                        val modelAction = ModelAction(
                            EnumAction.BLOCK_TRACKED,
                            drawable = R.drawable.ic_padlock,
                            description = context.getString(R.string.actionBloquearDesbloquearRastreado),
                            idFavoriteFunctionality = blockTrackedClick
                        )
                        listHeatMap.add(modelAction)
                    }
                    21 -> {
                        val modelAction = ModelAction(
                            EnumAction.TEMPORARY_ACCESS,
                            drawable = R.drawable.ic_fast_acess,
                            description = context.getString(R.string.acessoTemporario),
                            idFavoriteFunctionality = temporaryAccessId
                        )
                        listHeatMap.add(modelAction)
                    }
                    // Key and scope number are both 16 here, as they are for most branches.
                    16 -> {
                        val modelAction = ModelAction(
                                EnumAction.FUEL_CONSUMPTION,
                                drawable = R.drawable.ic_fuel,
                                description = context.getString(R.string.consumoCombustivel),
                                idFavoriteFunctionality = fuelConsumptionId
                        )
                        listHeatMap.add(modelAction)
                    }
                    6 -> {
                        val modelAction = ModelAction(
                                EnumAction.CONSOLIDATED,
                                drawable = R.drawable.ic_consolidated,
                                description = context.getString(R.string.consolidado),
                                idFavoriteFunctionality = consolidated
                        )
                        listHeatMap.add(modelAction)
                    }
                }
            }
            // sortedBy orders by description first, and sortedByDescending is stable, so items
            // with equal clickAction keep that alphabetical order. For example, "Beta" and "Alpha"
            // with equal clickAction and "Zeta" with a higher one come out as Zeta, Alpha, Beta.
            // toMutableList returns a new list that the caller may change.
            return listHeatMap.sortedBy { it.description }.sortedByDescending { it.clickAction }.toMutableList()
        }
    }

}
