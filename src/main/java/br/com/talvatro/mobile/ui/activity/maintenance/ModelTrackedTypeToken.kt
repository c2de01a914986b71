/*
 * Gson type token whose getType() yields ModelTracked, for typed JSON conversion.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import br.com.talvatro.mobile.model.ModelTracked

import com.google.gson.reflect.TypeToken

class ModelTrackedTypeToken : TypeToken<ModelTracked>()
