/*
 * Binds each ModelAction to one row and passes the tapped action to the callback set through
 * setOnCLickListener. With no callback set, taps do nothing.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemActionBinding
import br.com.talvatro.mobile.model.ModelAction

/**
 * Action list rows (icon, description, arrow). Reads the caller's list directly, so in-place
 * changes show after notifyDataSetChanged.
 */
class AdapterActions(
    private val context: Context,
    private val actions: List<ModelAction>
) : RecyclerView.Adapter<AdapterActions.ViewHolder>() {

    private var callback: ((ModelAction) -> Unit)? = null

    fun setOnCLickListener(callback: (ModelAction) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemActionBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The size is read on every call, so items the caller adds to its list are counted after the
     * next notify.
     */
    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = actions[position]
        holder.binding.subItemTrackedImage.setImageResource(action.icon)
        holder.binding.subItemTrackedDescription.text = action.description
        // The listener is set again on every bind because rows are reused, and each one captures
        // the action at this position.
        holder.itemView.setOnClickListener { callback?.invoke(action) }
    }

    class ViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)
}
