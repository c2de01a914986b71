/*
 * Shows one row for each fuel telemetry reading, reusing the shared telemetry item layout. Each
 * row shows the reading formatted by toFuel, or a zero value in litres when the reading is
 * missing.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemTrackedTelemetryListBinding
import br.com.talvatro.mobile.extension.toFuel
import br.com.talvatro.mobile.model.ModelTrackedTelemetryValues

class AdapterTrackedFuel(
    val context: Context,
    private val listFuel: List<ModelTrackedTelemetryValues>
) : RecyclerView.Adapter<AdapterTrackedFuel.AdapterFuelViewHolder>() {

    class AdapterFuelViewHolder(
        binding: ItemTrackedTelemetryListBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding field is named for temperature because the item layout is shared with the
         * temperature adapter.
         */
        private val valueTemperature = binding.itemTemperatureValue
        fun bind(modelTrackedFuelValues: ModelTrackedTelemetryValues) {
            // A present reading is converted to Float and formatted by toFuel with the context; a
            // null reading falls through to the fixed zero text below.
            modelTrackedFuelValues.dataTelemetry?.let {
                valueTemperature.text = it.toFloat().toFuel(context)
            } ?: run {
                // The fallback puts the litre unit from string resources after a zero.
                valueTemperature.text = "0 ${context.getString(R.string.litro)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterFuelViewHolder {
        return AdapterFuelViewHolder(
            ItemTrackedTelemetryListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            context
        )
    }

    override fun getItemCount(): Int = listFuel.size

    override fun onBindViewHolder(holder: AdapterFuelViewHolder, position: Int) {
        holder.bind(listFuel[position])
    }
}
