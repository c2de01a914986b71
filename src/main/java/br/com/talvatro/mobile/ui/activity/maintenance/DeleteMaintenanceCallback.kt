/*
 * Holds the maintenance given at construction and, when invoked with no arguments, asks the
 * activity to delete that same maintenance.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import br.com.talvatro.mobile.model.ModelMaintenance

internal class DeleteMaintenanceCallback(private val activity: MaintenanceDetailActivity,
                                         private val manutencao: ModelMaintenance) : () -> Unit {

    override fun invoke() {
        activity.executeRequestDeleteMaintenance(manutencao)
    }
}
