/*
 * Shows a fixed list of ModelAction entries as icon-and-label items and forwards taps to one
 * optional callback. Each ViewHolder gets its own copy of the callback when it is created. So
 * setOnCLickListener must run before the RecyclerView creates holders: holders made earlier keep a
 * null callback, and their items stay unclickable.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.databinding.ItemFastAcessBinding
import br.com.talvatro.mobile.model.ModelAction

class AdapterFastAccess(
    private val context: Context,
    private val actions: List<ModelAction>
) : RecyclerView.Adapter<AdapterFastAccess.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, never at bind time.
     */
    private var callback: ((ModelAction) -> Unit)? = null

    fun setOnCLickListener(callback: ((ModelAction) -> Unit)) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemFastAcessBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )

        return ViewHolder(
            binding = view,
            callback = callback
        )
    }

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(action = actions[position])
    }

    class ViewHolder(
        binding: ItemFastAcessBinding,
        private val callback: ((ModelAction) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val icon: ImageView = binding.itemFastAccessImage
        private val description: TextView = binding.itemFastAccessLabel

        fun bindView(action: ModelAction) {
            // The listener captures the action of the current bind, so a recycled holder reports
            // the item it shows now.
            callback?.let { call -> itemView.setOnClickListener { call(action) } }
            icon.setImageResource(action.icon)
            description.text = action.description
        }
    }
}
