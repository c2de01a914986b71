/*
 * Keeps its own mutable list of ModelMaintenance items, which callers fill through setItemList,
 * addItemList or clearList; each of these notifies RecyclerView itself. A shared flag, recomputed
 * after every set or add, records whether the list mixes clients. onBindViewHolder combines that
 * flag with neighbour comparisons to show a client header on the first item of each client run.
 * ViewHolder is an inner class, so it reads Context from the adapter; it gets the click callback
 * when it is created.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.databinding.ItemMaintenanceBinding
import br.com.talvatro.mobile.extension.toBackgroundColorStatus
import br.com.talvatro.mobile.extension.toCurrentValue
import br.com.talvatro.mobile.extension.toScheduledValue
import br.com.talvatro.mobile.extension.toStateLabel
import br.com.talvatro.mobile.extension.toTextColorStatus
import br.com.talvatro.mobile.extension.toVehicleDescription
import br.com.talvatro.mobile.model.ModelMaintenance

class AdapterMaintenance(
    private val context: Context
) : RecyclerView.Adapter<AdapterMaintenance.ViewHolder>() {

    /**
     * True only when at least two held items have different clientId values.
     */
    private var haveMoreThanOneClient: Boolean = false
    private var onClickItem: ((ModelMaintenance) -> Unit)? = null
    private val maintenanceList: MutableList<ModelMaintenance> = mutableListOf()

    fun setOnItemClickListener(onClick: (ModelMaintenance) -> Unit) {
        onClickItem = onClick
    }

    /**
     * Appends to the end: with 5 items held and 3 passed, notifyItemRangeInserted(5, 3) is sent.
     * An empty argument is ignored and sends no notification.
     */
    fun addItemList(maintenanceList: List<ModelMaintenance>) {
        val existingItemCount = this.maintenanceList.size
        if (maintenanceList.isNotEmpty()) {
            this.maintenanceList.addAll(maintenanceList)
            verifyExistMoreOneClient()
            notifyItemRangeInserted(existingItemCount, maintenanceList.size)
        }
    }

    /**
     * Replaces all content, so it uses a full notifyDataSetChanged refresh instead of a ranged
     * one.
     */
    fun setItemList(maintenanceList: List<ModelMaintenance>) {
        this.maintenanceList.clear()
        this.maintenanceList.addAll(maintenanceList)
        verifyExistMoreOneClient()
        notifyDataSetChanged()
    }

    fun clearList() {
        maintenanceList.clear()
        notifyDataSetChanged()
    }

    // Client section headers are only shown when the list mixes several clients
    private fun verifyExistMoreOneClient() {
        // Compares every clientId with the first item's: [A, A, B] sets the flag, [A, A] leaves it
        // false, and an empty list resets it to false.
        if (maintenanceList.size > 0) {
            val firstIndex = maintenanceList[0]
            haveMoreThanOneClient = false
            maintenanceList.forEach {
                if (it.clientId != firstIndex.clientId) haveMoreThanOneClient = true
            }
        } else {
            haveMoreThanOneClient = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemMaintenanceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view, callback = onClickItem)
    }

    override fun getItemCount(): Int = maintenanceList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Headers mark changes between adjacent items, so the list must already be grouped by
        // client: clients A, A, B give headers at positions 0 and 2, while A, B, A would give
        // three. The position <= 0 test comes first, so index -1 is never read.
        val maintenance = maintenanceList[position]
        // Show the client header on the first item of each client group
        val displaySection: Boolean =
            (position <= 0
                    || maintenanceList[position].clientId != maintenanceList[position - 1].clientId)
                    && haveMoreThanOneClient

        holder.bindView(maintenance, displaySection)
    }

    inner class ViewHolder(
        binding: ItemMaintenanceBinding,
        private val callback: ((ModelMaintenance) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val clientDescription = binding.itemMaintenanceClientDescription
        private val description = binding.itemMaintenanceTitle
        private val vehicle = binding.itemMaintenanceVehicleDescription
        private val valueMaintenanceScheduled = binding.itemMaintenanceScheduledValue
        private val valueCurrentVehicle = binding.itemMaintenanceCurrentValue
        private val status = binding.itemMaintenanceStatusLabel
        private val dividerValue = binding.itemMaintenanceDividerValue

        fun bindView(maintenance: ModelMaintenance, displaySection: Boolean) {
            clientDescription.visibility = if (displaySection) View.VISIBLE else View.GONE
            clientDescription.text = maintenance.client
            description.text = maintenance.description
            status.setBackgroundResource(maintenance.toBackgroundColorStatus())
            status.text = maintenance.toStateLabel(context = context)
            status.setTextColor(maintenance.toTextColorStatus(context = context))
            vehicle.text = maintenance.toVehicleDescription(context = context)
            valueMaintenanceScheduled.text = maintenance.toScheduledValue()
            // Only status 2 shows the current value and its divider. Otherwise both become
            // INVISIBLE, which keeps their layout space, and the text is cleared because the
            // recycled holder may carry a previous item's value.
            if (maintenance.status == 2) {
                valueCurrentVehicle.text = maintenance.toCurrentValue(context = context)
                valueCurrentVehicle.visibility = View.VISIBLE
                dividerValue.visibility = View.VISIBLE
            } else {
                valueCurrentVehicle.text = ""
                valueCurrentVehicle.visibility = View.INVISIBLE
                dividerValue.visibility = View.INVISIBLE
            }
            // No listener is set when the callback is null. Otherwise each bind replaces the
            // listener, so taps report the current item.
            callback?.let { call ->
                itemView.setOnClickListener {
                    call(maintenance)
                }
            }
        }

    }
}
