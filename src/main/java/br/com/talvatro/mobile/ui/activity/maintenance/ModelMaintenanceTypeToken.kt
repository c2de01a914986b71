/*
 * Gson type token whose getType() yields ModelMaintenance, for typed JSON conversion.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import br.com.talvatro.mobile.model.ModelMaintenance

import com.google.gson.reflect.TypeToken

class ModelMaintenanceTypeToken : TypeToken<ModelMaintenance>()
