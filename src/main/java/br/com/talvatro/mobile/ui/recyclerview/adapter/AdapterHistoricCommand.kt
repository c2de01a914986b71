/*
 * Lists ModelCommand history entries. Each row shows a description, a status icon and two date
 * texts, all derived from the command and its timestamp through extension functions. As in the
 * other adapters, each ViewHolder gets the click callback when it is created, so the callback must
 * be registered before holders exist to take effect. The adapter never changes its list and sends
 * no change notifications.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.databinding.ItemHistoricCommandBinding
import br.com.talvatro.mobile.extension.formatDescriptiveDateToday
import br.com.talvatro.mobile.extension.formatTimestampForDateCompleteDescriptive
import br.com.talvatro.mobile.extension.getDescriptionCommand
import br.com.talvatro.mobile.extension.getIconStatusCommand
import br.com.talvatro.mobile.model.ModelCommand

class AdapterHistoricCommand(
    private val context: Context,
    private val historicCommand: List<ModelCommand>
) : RecyclerView.Adapter<AdapterHistoricCommand.ViewHolder>() {

    /**
     * Captured per holder in onCreateViewHolder, so changing it later affects only holders created
     * afterwards.
     */
    private var callback: ((ModelCommand) -> Unit)? = null

    fun setOnCLickListener(callback: ((ModelCommand) -> Unit)) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHistoricCommandBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(
            binding = view,
            context = context,
            callback = callback
        )
    }

    override fun getItemCount(): Int = historicCommand.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commandItem = historicCommand[position]
        holder.bindView(command = commandItem)
    }

    class ViewHolder(
        binding: ItemHistoricCommandBinding,
        private val context: Context,
        private val callback: ((ModelCommand) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val title: TextView = binding.itemHistoricCommandTitle
        private val date: TextView = binding.itemHistoricCommandDate
        private val dateDescriptionToday: TextView = binding.itemHistoricCommandResumeDate
        private val image: ImageView = binding.itemHistoricCommandImage

        fun bindView(command: ModelCommand) {
            // Rebinding replaces the listener, so the lambda always receives the command now bound
            // to this recycled view.
            callback?.let { call -> itemView.setOnClickListener { call(command) } }
            title.text = command.getDescriptionCommand(context)
            image.setImageDrawable(command.getIconStatusCommand(context = context))
            date.text = command.timestamp.formatTimestampForDateCompleteDescriptive()
            // A non-empty relative-day text gets " - " appended so it reads as a prefix before the
            // full date. An empty result clears the field, which matters because the recycled
            // holder may still show text from a previous item.
            dateDescriptionToday.text =
                command.timestamp.formatDescriptiveDateToday(context = context).let {
                    if (it.isNotEmpty()) "$it - " else ""
                }
        }
    }
}
