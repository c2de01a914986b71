/*
 * Shows each sensor as a row with its description, its type description and an icon, and reports
 * taps through a callback. The callback given to setOnCLickListener is read when
 * onCreateViewHolder builds a holder, so it must be set before rows are created. bindView then
 * picks the icon from sensor_type together with descriptionType.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemSensorsBinding
import br.com.talvatro.mobile.model.ModelSensor

class AdapterSensors(
    private val context: Context,
    private val sensors: List<ModelSensor>
) : RecyclerView.Adapter<AdapterSensors.ViewHolder>() {
    /**
     * While this is null, bindView attaches no click listener to the row.
     */
    private var callback: ((ModelSensor) -> Unit)? = null

    fun setOnCLickListener(callback: (ModelSensor) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSensorsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, context, callback)
    }

    override fun getItemCount(): Int {
        return sensors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(sensors[position])
    }


    class ViewHolder(
        binding: ItemSensorsBinding,
        private val context: Context,
        private val callback: ((ModelSensor) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        private val description = binding.itemSensorDescription
        private val sensorDescription = binding.itemSensorTypeDescription
        private val image = binding.itemSensorImage

        fun bindView(sensor: ModelSensor) {
            callback?.let { itemView.setOnClickListener { callback.invoke(sensor) } }
            // A null description or type description is shown as "-".
            description.text = sensor.description ?: "-"
            sensorDescription.text = sensor.descriptionType ?: "-"
            // Icon choice, traced: sensor_type "combustivel" with descriptionType "digital" gives
            // ic_combustivel, and any other descriptionType, null included, gives
            // ic_combustivel_analogico; "temperatura" splits the same way into ic_temperatura and
            // ic_temperatura_analogica.
            if (sensor.sensor_type == "combustivel") {
                if (sensor.descriptionType == "digital") {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_combustivel)
                    )
                } else {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_combustivel_analogico)
                    )
                }
            } else if (sensor.sensor_type == "temperatura") {
                if (sensor.descriptionType == "digital") {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_temperatura)
                    )
                } else {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_temperatura_analogica)
                    )
                }
            } else {
                // Any other sensor_type, null included, falls back to ic_combustivel, so every row
                // still gets an image.
                image.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_combustivel)
                )
            }
        }
    }
}
