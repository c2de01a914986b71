/*
 * Shows one row for each temperature telemetry reading, using the same item layout as the fuel
 * adapter. Each row shows the reading formatted by toTemperature, or a fixed zero value when the
 * reading is missing.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemTrackedTelemetryListBinding
import br.com.talvatro.mobile.extension.toTemperature
import br.com.talvatro.mobile.model.ModelTrackedTelemetryValues

class AdapterTrackedTemperature(
    val context: Context,
    private val listTemperature: List<ModelTrackedTelemetryValues>,
) : RecyclerView.Adapter<AdapterTrackedTemperature.AdapterTemperatureViewHolder>() {

    class AdapterTemperatureViewHolder(
        binding: ItemTrackedTelemetryListBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        private val temperature: TextView = binding.itemTemperatureValue

        fun bind(modelTrackedTemperatureValues: ModelTrackedTelemetryValues) {
            // A present reading is converted to Float and passed to toTemperature, which takes no
            // context, unlike the fuel formatting.
            modelTrackedTemperatureValues.dataTelemetry?.let {
                temperature.text = it.toFloat().toTemperature()
            } ?: run {
                // The null case shows a hard-coded "0°C" rather than calling toTemperature, so it
                // does not follow any formatting that function applies.
                temperature.text = "0°C"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterTemperatureViewHolder {
        return AdapterTemperatureViewHolder(
            ItemTrackedTelemetryListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ), context
        )
    }

    override fun getItemCount(): Int = listTemperature.size

    override fun onBindViewHolder(holder: AdapterTemperatureViewHolder, position: Int) {
        holder.bind(listTemperature[position])
    }
}
