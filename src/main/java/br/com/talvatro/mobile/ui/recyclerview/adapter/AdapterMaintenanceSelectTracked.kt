/*
 * Shows ModelTracked items that can be narrowed by a search text, with a client caption above the
 * first item of each client run when the visible items span more than one client. filters rebuilds
 * selectTrackList from the full listTrack, reports the new size, recomputes haveMoreThanOneClient
 * and redraws, and onBindViewHolder then reads that flag to decide where captions go. The click
 * callback is captured when a holder is created, so setOnItemClickListener has to run before the
 * list is first laid out.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemSelectTrackedBinding
import br.com.talvatro.mobile.extension.getDescription
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.model.ModelTracked

import com.squareup.picasso.Picasso

class AdapterMaintenanceSelectTracked constructor(
    private val context: Context,
    private val listTrack: MutableList<ModelTracked>
) :
    RecyclerView.Adapter<AdapterMaintenanceSelectTracked.AdapterMaintenanceSelectViewHolder>() {

    private var onClickItem: ((ModelTracked) -> Unit)? = null
    private var sizeFiltered: ((Int) -> Unit)? = null
    private var haveMoreThanOneClient: Boolean = false
    /**
     * Starts as the same list object as listTrack, so until filters runs the adapter shows every
     * item in the caller's list.
     */
    private var selectTrackList = listTrack
    private var textForFilter = ""


    fun setOnItemClickListener(onclick: (ModelTracked) -> Unit) {
        onClickItem = onclick
    }

    fun filters(text: String) {
        textForFilter = text
        val filteredList = ArrayList<ModelTracked>()
        for (item in listTrack) {
            val removedAccentsForText = text.removeAccents()

            // An item is kept when its description, client description or board contains the text,
            // with accents removed and case ignored on both sides.
            if (
                item.description.removeAccents().contains(removedAccentsForText, ignoreCase = true) ||
                item.descriptionClient.removeAccents().contains(text.removeAccents(), ignoreCase = true) ||
                item.board.removeAccents().contains(text.removeAccents(), ignoreCase = true)

            ) {
                filteredList.add(item)
            }
        }
        selectTrackList = filteredList
        sizeFiltered?.invoke(selectTrackList.size)
        verifyExistsMoreClients()
        notifyDataSetChanged()
    }

    /**
     * Sets haveMoreThanOneClient when any item's idClient differs from the first item's, and
     * clears it for an empty list. filters calls this, but with the unfiltered list it has to be
     * called separately, otherwise the flag keeps its initial false and no captions appear.
     */
    fun verifyExistsMoreClients() {

        if (selectTrackList.size > 0) {
            var idClient = selectTrackList[0]
            haveMoreThanOneClient = false
            for (tracked in selectTrackList) {
                if (tracked.idClient != idClient.idClient) {
                    haveMoreThanOneClient = true
                }
            }
        } else {
            haveMoreThanOneClient = false
        }
    }

    override fun getItemCount(): Int {
        return selectTrackList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterMaintenanceSelectViewHolder {
        val inflate = ItemSelectTrackedBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdapterMaintenanceSelectViewHolder(inflate, onClickItem)
    }

    override fun onBindViewHolder(holder: AdapterMaintenanceSelectViewHolder, position: Int) {
        // True for position 0 or when the client differs from the previous item. For example,
        // idClient 7, 7, 9 gives captions at positions 0 and 2, so one caption per client needs
        // the list grouped by client.
        var isNotEquals = (position <= 0 || selectTrackList[position].idClient != selectTrackList[position - 1].idClient)
        if (haveMoreThanOneClient) {
            holder.bindView(selectTrackList[position], isNotEquals)
        } else {
            // With a single client in view no caption is shown, not even on the first row.
            holder.bindView(selectTrackList[position], false)
        }
    }

    inner class AdapterMaintenanceSelectViewHolder(
        binding: ItemSelectTrackedBinding,
        private val callback: ((ModelTracked) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val trackedImage = binding.itemSelectImage
        private val trackedDescription = binding.itemSelectDescription
        private val trackedClient = binding.itemSelectClient


        /**
         * The listener is set only when a callback exists, and it is replaced on every bind, so a
         * recycled holder reports the item it currently shows.
         */
        fun bindView(tracked: ModelTracked, dispalaySection: Boolean) {
            trackedClient.visibility = if (dispalaySection) View.VISIBLE else View.GONE
            trackedClient.text = tracked.descriptionClient
            trackedDescription.text = tracked.getDescription(context)

            // Remote images are cropped to 60x60 with a default placeholder while loading. Without
            // an image, a drawable chosen from the item's type is shown instead.
            if (tracked.image != null) {
                Picasso.get()
                    .load(tracked.image)
                    .placeholder(R.drawable.ic_tracked_default)
                    .resize(60, 60).centerCrop()
                    .into(trackedImage)
            } else {
                trackedImage.setImageResource(tracked.getImageDrawableType())
            }

            callback?.let {
                itemView.setOnClickListener {
                    callback(
                        tracked
                    )
                }
            }
        }
    }
}
