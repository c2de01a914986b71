/*
 * Shows a fixed list of permanence points. Each row gives the description, address, entry and exit
 * date and time, and total time spent. The list and the row-click callback are given at
 * construction and never change, so the adapter has no setters. Every bind attaches a listener for
 * the current item to the row layout, and any missing value shows as a dash.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemPermanencePointBinding
import br.com.talvatro.mobile.extension.formatTimestampForDate
import br.com.talvatro.mobile.extension.formatTimestampForHour
import br.com.talvatro.mobile.extension.replaceToStringBoldColor
import br.com.talvatro.mobile.model.ModelPermanencePoint

class AdapterPermanencePoint(
    private val context: Context,
    private val listPermanencePoint: List<ModelPermanencePoint>,
    private val callback: (ModelPermanencePoint) -> Unit
) :
    RecyclerView.Adapter<AdapterPermanencePoint.AdapterPermanencePointViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterPermanencePointViewHolder {
        val binding =
            ItemPermanencePointBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdapterPermanencePointViewHolder(context, binding, callback)
    }

    override fun getItemCount(): Int {
        return listPermanencePoint.size
    }

    override fun onBindViewHolder(holder: AdapterPermanencePointViewHolder, position: Int) {
        holder.bind(listPermanencePoint[position])
    }

    class AdapterPermanencePointViewHolder(
        private val context: Context,
        binding: ItemPermanencePointBinding,
        val callback: (ModelPermanencePoint) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val description = binding.itemDetailPermanenceDescription
        private val address = binding.itemDetailPermanenceAddress
        private val startTime = binding.itemDetailPermanenceTimeStart
        private val startDate = binding.itemDetailPermanenceDateStart
        private val endTime = binding.itemDetailPermanenceTimeEnd
        private val endDate = binding.itemDetailPermanenceDateEnd
        private val totalTime = binding.itemDetailPermanenceTotal
        private val layout = binding.itemLayoutTeste

        fun bind(permanence: ModelPermanencePoint) {
            layout.setOnClickListener { callback.invoke(permanence) }
            description.text = permanence.descriptionPoint
            // takeIf turns an empty address into null, so blank and missing addresses both fall
            // back to a dash.
            address.text = permanence.address.takeIf { !it.isNullOrEmpty() } ?: "-"
            // Hour formatting takes the context while date formatting does not. A null timestamp
            // gives a dash in both fields.
            startTime.text = permanence.timestampEntrada?.formatTimestampForHour(context) ?: "-"
            startDate.text = permanence.timestampEntrada?.formatTimestampForDate() ?: "-"
            endTime.text = permanence.timestampSaida?.formatTimestampForHour(context) ?: "-"
            endDate.text = permanence.timestampSaida?.formatTimestampForDate() ?: "-"

            // isNullOrEmpty lets the compiler treat timePermanence as non-null inside this branch.
            if (!permanence.timePermanence.isNullOrEmpty()) {
                val timePermanenceTotal = permanence.timePermanence
                // The text is split by position, not parsed. For "12:34:56", take(5) gives "12:34"
                // and takeLast(3) gives ":56". For a shorter string such as "5:02", the pieces are
                // "5:02" and ":02", which overlap.
                val formattedHours = timePermanenceTotal.take(5)
                val formattedSeconds = timePermanenceTotal.takeLast(3)
                // The template first gets the seconds in place of $2. replaceToStringBoldColor
                // then receives $1 and the hours together with colorTextDark, so only the hours
                // part is passed for styling.
                totalTime.text =
                    "\$1\$2".replace("\$2", formattedSeconds).replaceToStringBoldColor(
                        "\$1", formattedHours,
                        ContextCompat.getColor(context, R.color.colorTextDark), context
                    )
            } else {
                totalTime.text = "-"
            }
        }
    }
}
