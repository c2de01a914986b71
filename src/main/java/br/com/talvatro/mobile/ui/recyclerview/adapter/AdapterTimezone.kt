/*
 * Lists timezones and lets the user narrow them with a search string, showing each row as the
 * timezone name followed by its offset. The full list is kept unchanged, and a separate filtered
 * view feeds the item count and binding. The click callback is handed to each holder when it is
 * created, so setOnClickListener has to be called before the rows first appear.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemTimezoneBinding
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.extension.replaceToStringBoldColor
import br.com.talvatro.mobile.model.ModelTimezone

class AdapterTimezone(
    private val timezoneList: List<ModelTimezone>,
    private val context: Context
) : RecyclerView.Adapter<AdapterTimezone.AdapterTimezoneViewHolder>() {

    /**
     * Starts as the full list, and filterTimezone replaces it; getItemCount and onBindViewHolder
     * both read only this field.
     */
    private var listTimezoneFiltered = timezoneList

    private var callback: ((ModelTimezone) -> Unit)? = null

    class AdapterTimezoneViewHolder(
        binding: ItemTimezoneBinding,
        val callback: ((ModelTimezone) -> Unit)?,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val timezone: TextView = binding.itemTimezone

        fun bind(modelTimezone: ModelTimezone) {
            callback?.let {
                itemView.setOnClickListener {
                    callback.invoke(modelTimezone)
                }
            }
            val name = modelTimezone.timezone
            val offset = modelTimezone.offset

            // The "$2" placeholder in the "$1 $2" template is replaced with the offset first, so
            // "+03:00" gives "$1 +03:00". Then replaceToStringBoldColor replaces the remaining
            // "$1" with the name, using the colorTextDark colour.
            timezone.text = "$1 $2".replace("$2", offset).replaceToStringBoldColor(
                "$1",
                name,
                ContextCompat.getColor(context, R.color.colorTextDark),
                context
            )
        }
    }

    override fun getItemCount(): Int {
        return listTimezoneFiltered.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterTimezoneViewHolder {
        return AdapterTimezoneViewHolder(
            binding =
            ItemTimezoneBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            callback,
            context
        )
    }

    override fun onBindViewHolder(holder: AdapterTimezoneViewHolder, position: Int) {
        holder.bind(listTimezoneFiltered[position])
    }

    /**
     * Each call filters the full timezoneList again rather than the current result, so successive
     * searches do not compound. Entries with a null name are always dropped, and both sides have
     * accents removed before a case-insensitive contains check.
     */
    fun filterTimezone(valor: String) {
        listTimezoneFiltered = timezoneList.filter { timezone ->
            (timezone.timezone != null) && (timezone.timezone.removeAccents().contains(
                valor.removeAccents(), ignoreCase = true
            ))
        }.toMutableList()
        // The whole list is redrawn because the filtered contents can change in any way.
        notifyDataSetChanged()
    }

    fun setOnClickListener(callback: ((ModelTimezone) -> Unit)?) {
        this.callback = callback
    }


}
