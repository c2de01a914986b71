/*
 * Lists sound preferences, each row showing a title and its sound text, and passes the tapped item
 * to a callback. The callback is copied into each holder when the holder is created, so it must be
 * set through setOnCLickListener before rows are built. Rows created earlier keep a null callback
 * and never respond to taps.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemPreferenceSoundBinding
import br.com.talvatro.mobile.model.ModelPreferenceSound

class AdapterPreferenceSound(private val context: Context,
                             private val preferencesSound: List<ModelPreferenceSound>) : RecyclerView.Adapter<AdapterPreferenceSound.ViewHolder>() {

    private var callback: ((modelPreferenceSound: ModelPreferenceSound) -> Unit)? = null

    fun setOnCLickListener(callback: (modelPreferenceSound: ModelPreferenceSound) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes the callback's current value, so replacing it later does not reach holders that
        // already exist.
        return ViewHolder(ItemPreferenceSoundBinding.inflate(LayoutInflater.from(context), parent, false), callback)
    }

    override fun getItemCount(): Int = preferencesSound.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(preferencesSound[position])
    }

    class ViewHolder(binding: ItemPreferenceSoundBinding,
                     private val callback: ((modelPreferenceSound: ModelPreferenceSound) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        private val title = binding.preferenceSoundTitle
        private val soundDescription = binding.preferenceSoundDescription

        /**
         * The listener is set again on every bind so that a recycled row reports the item it now
         * shows.
         */
        fun bindView(preferenceSound: ModelPreferenceSound) {

            //CLICK
            callback?.let { theCallback ->
                itemView.setOnClickListener { theCallback(preferenceSound) }
            }

            title.text = preferenceSound.title
            soundDescription.text = preferenceSound.sound

        }
    }

}
