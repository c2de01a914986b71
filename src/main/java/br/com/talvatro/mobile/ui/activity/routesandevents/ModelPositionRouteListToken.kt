/*
 * Keeps the generic type List<ModelPositionRoute> at runtime so Gson can deserialize JSON lists.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import br.com.talvatro.mobile.model.ModelPositionRoute

import com.google.gson.reflect.TypeToken

internal class ModelPositionRouteListToken : TypeToken<List<ModelPositionRoute>>()
