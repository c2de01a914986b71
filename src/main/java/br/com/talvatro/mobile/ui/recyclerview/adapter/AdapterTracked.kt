/*
 * Lists tracked vehicles in a RecyclerView with a text search and per-client section headers. The
 * full list lives in trackeds and the rows show trackedFiltered, which filterItems rebuilds from
 * trackeds; addAll replaces the data and re-runs the last search. Single-item refreshes
 * (updateItemList, updateAddressItem) change the stored model and redraw only its visible row, if
 * it has one. Each ViewHolder gets the click callbacks when it is created, so the setters must run
 * before the list first lays out rows.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemTrackedBinding
import br.com.talvatro.mobile.extension.formatTimestampForState
import br.com.talvatro.mobile.extension.getDescription
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.extension.toSpeed
import br.com.talvatro.mobile.extension.update
import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.TokenStorage
import com.squareup.picasso.Picasso

/**
 * Holds the full list and the filtered list that the rows display, plus the search text and the
 * client-count flag that decide which rows get a client header.
 */
class AdapterTracked(
    private val context: Context,
    private val trackeds: MutableList<ModelTracked>
) : RecyclerView.Adapter<AdapterTracked.ViewHolder>() {
    /**
     * Like the other callbacks, this stays null until its setter runs, and the ViewHolder skips
     * its listener while it is null.
     */
    private var clickDetail: ((trackerIndex: ModelTracked) -> Unit)? = null
    private var clickImage: ((trackerIndex: ModelTracked) -> Unit)? = null
    private var longClickDetail: ((trackerIndex: ModelTracked) -> Unit)? = null
    /**
     * Called with the new filtered count each time filterItems runs.
     */
    private var sizeListFiltered: ((size: Int) -> Unit)? = null
    /**
     * Starts as the same list object as trackeds, so the two are one list until filterItems swaps
     * in a separate copy.
     */
    private var trackedFiltered: MutableList<ModelTracked> = trackeds
    /**
     * True only when the filtered rows hold more than one distinct descriptionClient;
     * onBindViewHolder shows client headers only while it is true.
     */
    private var haveMoreThanOneClient: Boolean = false
    /**
     * Kept so that addAll can re-apply the current search to fresh data.
     */
    private var textForFilter: String = ""

    init {
        textForFilter = ""
        // Computes the header flag for the list passed to the constructor.
        verifyExistMoreOneClient()
    }

    fun setOnClickDetailListener(clickDetail: (trackerIndex: ModelTracked) -> Unit) {
        this.clickDetail = clickDetail
    }

    fun setOnLongClickDetailListener(longClickDetail: (trackerIndex: ModelTracked) -> Unit) {
        this.longClickDetail = longClickDetail
    }

    fun setOnClickImageListener(clickImage: (trackerIndex: ModelTracked) -> Unit) {
        this.clickImage = clickImage
    }

    fun setOnSizeListFiltered(sizeListFiltered: (size: Int) -> Unit) {
        this.sizeListFiltered = sizeListFiltered
    }

    /**
     * Looks up the item by id in both the full and the filtered list and merges the new values
     * through update.
     */
    fun updateItemList(tracked: ModelTracked){
        trackeds.find { it.id == tracked.id }?.let {
            update(it, tracked)
        }

        trackedFiltered.find { it.id == tracked.id }?.let {
            update(it, tracked)
        }
    }

    private fun update(item: ModelTracked, tracked: ModelTracked) {
        // The stored index comes from trackeds, while the notified position comes from
        // trackedFiltered, which is the list the rows display.
        val index = trackeds.indexOf(item)
        // The item is changed in place, so a filtered list that holds the same object sees the
        // change too.
        item.update(tracked)
        trackeds[index] = item
        val position = trackedFiltered.indexOf(item)
        // A negative position means the current filter hides the item, so no row is redrawn.
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Replaces the contents of the list passed in at construction instead of swapping the
     * reference, so the caller's list changes with it.
     */
    fun addAll(trackeds: List<ModelTracked>) {
        this.trackeds.clear()
        this.trackeds.addAll(trackeds)
        this.trackedFiltered = this.trackeds
        verifyExistMoreOneClient()
        // Re-runs the saved search over the new data. With the initial empty text every item
        // matches, because contains("") is true for any string.
        filterItems(this.textForFilter)
    }

    /**
     * An item matches when its description, descriptionClient or board contains the text. Both
     * sides go through removeAccents and the comparison ignores case. The whole result then goes
     * to the rows at once.
     */
    fun filterItems(text: String) {
        textForFilter = text
        val listTracked = ArrayList<ModelTracked>()

        trackeds.forEach {
            if(it.description.removeAccents().contains(text.removeAccents(), true) ||
                it.descriptionClient.removeAccents().contains(text.removeAccents(), true) ||
                it.board.removeAccents().contains(text.removeAccents(), true)) {
                listTracked.add(it)
            }
        }

        // A new list, so later changes to trackeds leave the displayed rows alone until the next
        // filter.
        this.trackedFiltered = listTracked.toMutableList()
        sizeListFiltered?.invoke(trackedFiltered.size)
        verifyExistMoreOneClient()
        // Redraws every row, because both membership and header placement may have changed.
        notifyDataSetChanged()
    }

    /**
     * Compares each filtered item's descriptionClient with the first item's. For example, clients
     * A, A, B give true, A, A give false, and an empty list gives false.
     */
    private fun verifyExistMoreOneClient() {
        if (trackedFiltered.isNotEmpty()) {
            val father = trackedFiltered[0]
            haveMoreThanOneClient = false
            trackedFiltered.forEach { tracked ->
                if (tracked.descriptionClient != father.descriptionClient) {
                    haveMoreThanOneClient = true
                }
            }
        } else {
            haveMoreThanOneClient = false
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutAdapter = ItemTrackedBinding.inflate(LayoutInflater.from(context), parent, false)
        // The callbacks are passed by value here, so holders built before a setter runs keep the
        // old null callback.
        return ViewHolder(layoutAdapter, context, clickDetail, clickImage, longClickDetail)
    }

    /**
     * Same lookup as updateItemList, matching on data.idTracked, but only the address and
     * reference text change.
     */
    fun updateAddressItem(data: ModelAddressAndPointReferenceDescription) {
        trackeds.find { it.id == data.idTracked }?.let {
            update(it, data)
        }

        trackedFiltered.find { it.id == data.idTracked }?.let {
            update(it, data)
        }
    }

    private fun update(tracked: ModelTracked, data: ModelAddressAndPointReferenceDescription) {
        // A null address is stored as "-", so bindView shows that dash instead of its "no address"
        // string.
        tracked.address = data.address ?: "-"
        tracked.pointReference = data.pointReferenceDescription

        val index = trackeds.indexOf(tracked)
        trackeds[index] = tracked
        val position = trackedFiltered.indexOf(tracked)
        // Redraws the row only when the item is visible under the current filter.
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return trackedFiltered.size
    }

    /**
     * A row gets a client header when it is the first row or its client differs from the previous
     * row's, and only while the list holds several clients. For example, with A, A, B the headers
     * appear on rows 0 and 2. A client whose rows are not next to each other gets a header for
     * each run.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(trackedFiltered[position],
            ((position > 0 && trackedFiltered[position].descriptionClient != trackedFiltered[position - 1].descriptionClient) || position <= 0) && haveMoreThanOneClient)
    }

    /**
     * Binds one vehicle card. Each view is set on both branches of every condition, because a
     * recycled holder still shows whatever the previous item left behind.
     */
    class ViewHolder(
        binding: ItemTrackedBinding,
        private val context: Context,
        private val clickDetail: ((trackerIndex: ModelTracked) -> Unit)?,
        private val clickImage: ((trackerIndex: ModelTracked) -> Unit)?,
        private val longClickDetail: ((trackerIndex: ModelTracked) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val lineItemView: ConstraintLayout = binding.lineItemView
        private val descriptionTracked: TextView = binding.itemTrackedDescription
        private val lastUpdate: TextView = binding.itemTrackedUpdate
        private val imageTracked: ImageView = binding.itemTrackedImage
        private val cardImageTracked: CardView = binding.itemTrackedCardImage
        private val cardIndicatorFence: CardView = binding.itemTrackedLayoutIndicatorFence
        private val layoutBackgroundFence: View = binding.itemTrackedLayoutFence
        private val state: TextView = binding.itemTrackedTextState
        private val icon_state: ImageView = binding.itemTrackedImageState
        private val cardIndicatorState: CardView = binding.itemTrackedLayoutState
        private val speed: TextView = binding.itemTrackedTextSpeed
        private val blocked: CardView = binding.itemTrackedLayoutBlocked
        private val address: TextView = binding.itemTrackedAddress
        private val addressAndPointImage: ImageView = binding.itemTrackedAddressAndPointImage
        private val nameClient: TextView = binding.itemTrackedNameClient
        private val divider: View = binding.itemTrackedDivider

        private val batteryValue: TextView = binding.itemTrackedValueBattery
        private val cardBattery: CardView = binding.itemTrackedBatteryLayout
        private val voltzValue: TextView = binding.itemTrackedValueVoltz
        private val cardVoltz: CardView = binding.itemTrackedVoltzLayout
        private val iconBattery: ImageView = binding.itemTrackedIconBattery
        private val driver: TextView = binding.itemTrackedDriver

        private val layoutTemperature: CardView = binding.itemTrackedLayoutTemperature
        private val layoutFuel: CardView = binding.itemTrackedLayoutFuel
        private var adapterTemperature: AdapterTrackedTemperature? = null
        private val temperatureReclycler: RecyclerView = binding.itemTrackedListTemperature
        private var adapterFuel: AdapterTrackedFuel? = null
        private val fuelRecycler: RecyclerView = binding.itemTrackedListFuel

        fun bindView(tracked: ModelTracked, displaySection: Boolean) {
            descriptionTracked.text = tracked.getDescription(context)
            lastUpdate.text = tracked.lastCommunication.formatTimestampForState(context)

            // Picasso loads the remote image and shows the type drawable until it arrives. Without
            // an image the type drawable alone is shown.
            if (tracked.image != null) {
                Picasso.get().load(tracked.image).fit().centerCrop()
                    .placeholder(tracked.getImageDrawableType()).into(imageTracked)
            } else {
                imageTracked.setImageResource(tracked.getImageDrawableType())
            }

            // Exibe entre os grupos, o nome do cliente, para que se tenha no aplicativo a hierarquia de cada um.
            nameClient.text = tracked.descriptionClient
            // This is the section header decided in onBindViewHolder.
            if(displaySection)
                nameClient.visibility = View.VISIBLE
             else
                nameClient.visibility = View.GONE

            // What type indicator background, fence or not fence?
            if (tracked.fenced != null) {
                // A null fenced value is treated like false, and both fence indicators are hidden.
                if (tracked.fenced!!) {
                    cardIndicatorFence.visibility = View.VISIBLE
                    layoutBackgroundFence.visibility = View.VISIBLE
                } else {
                    cardIndicatorFence.visibility = View.GONE
                    layoutBackgroundFence.visibility = View.GONE
                }
            } else {
                cardIndicatorFence.visibility = View.GONE
                layoutBackgroundFence.visibility = View.GONE
            }

            // Set value from speed
            speed.text = tracked.speed.toSpeed()

            // Quando o veículo está em movimento e ligado
            if(tracked.on && tracked.speed > 0) {
                // Moving means switched on with positive speed. Switched on at zero speed takes
                // the next branch, and anything switched off takes the last one regardless of
                // speed.
                state.text = context.getString(R.string.trackedStatusInMoviment)
                icon_state.setImageResource(R.drawable.ic_em_movimento)
                cardIndicatorState.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorONMovement))
                speed.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
            } else if (tracked.on) {
                state.text = context.getString(R.string.trackedStatusParadoLigado)
                icon_state.setImageResource(R.drawable.ic_ligado_e_parado)
                cardIndicatorState.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorON))

                if(tracked.speed > 0 ) speed.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
                else speed.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint))

            } else {
                state.text = context.getString(R.string.trackedStatusDesligado)
                icon_state.setImageResource(R.drawable.ic_desligado)
                cardIndicatorState.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorOFF))
                speed.setTextColor(ContextCompat.getColor(context, R.color.colorOFF))
            }

            // A missing driver name and the literal "PADRAO" both show the default driver string.
            if (tracked.nameMotorist != null && tracked.nameMotorist != "PADRAO") {
                driver.text = tracked.nameMotorist
            }else {
                driver.text = context.getString(R.string.motoristaPadrao)
            }

            // Bateria do equipamento
            if(tracked.battery != null) {
                // Buckets the percentage as follows: 0 to 19 get the low colours, 20 to 49 the
                // middle ones, and 50 or more the high ones. For example, 35 falls in the middle
                // bucket.
                cardBattery.visibility = View.VISIBLE
                batteryValue.text = "${tracked.battery}%"
                    if(tracked.battery == 0 || tracked.battery == null) {
                        iconBattery.setColorFilter(ContextCompat.getColor(context, R.color.colorBatteryless))
                        batteryValue.setTextColor(ContextCompat.getColor(context, R.color.colorBatteryless))
                        cardBattery.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorCardless))
                    } else if(tracked.battery!! < 20 ) {
                        iconBattery.setColorFilter(ContextCompat.getColor(context, R.color.colorBatteryless))
                        batteryValue.setTextColor(ContextCompat.getColor(context, R.color.colorBatteryless))
                        cardBattery.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorCardless))
                    } else if(tracked.battery!! < 50 ) {
                        iconBattery.setColorFilter(ContextCompat.getColor(context, R.color.colorBaterryMiddle))
                        batteryValue.setTextColor(ContextCompat.getColor(context, R.color.colorBaterryMiddle))
                        cardBattery.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorCardMiddle))
                    } else {
                        batteryValue.setTextColor(ContextCompat.getColor(context, R.color.colorBatteryHigh))
                        cardBattery.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorCardHigh))
                        iconBattery.setColorFilter(ContextCompat.getColor(context, R.color.colorBatteryHigh))
                    }
            } else {
                cardBattery.visibility = View.GONE
            }

            // Block engine From tracked
            if(tracked.isBlocked != null) {
                // A null isBlocked hides the blocked badge just as false does.
                if (tracked.isBlocked!!) {
                    blocked.visibility = View.VISIBLE
                } else {
                    blocked.visibility = View.GONE
                }
            }
            else blocked.visibility = View.GONE

            // Addresses  and  point references set
            address.text = if (tracked.pointReference != null && tracked.pointReference!!.isNotEmpty()) {
                // A non-empty point reference wins over the address and shows the reference icon.
                // Otherwise the address is used with the icon hidden, and with neither the
                // fallback string is shown.
                addressAndPointImage.visibility = View.VISIBLE
                tracked.pointReference!!
            } else if(tracked.address != null && tracked.address!!.isNotEmpty()) {
                addressAndPointImage.visibility = View.GONE
                tracked.address!!
            } else {
                context.getString(R.string.nenhumEnderecoEncontrado)
            }

            // Listas dos sensores de temperatura e combustível
            if (TokenStorage(context).getStringScopes().contains(20) || !tracked.temperatureValues.isNullOrEmpty()) {
                // The nested adapter is built when the scope list contains 20 or the item has
                // readings, but the card itself is shown only when both hold, as decided below.
                adapterTemperature = AdapterTrackedTemperature(context, tracked.temperatureValues)
                temperatureReclycler.adapter = adapterTemperature
            }

            if (TokenStorage(context).getStringScopes().contains(20) || !tracked.fuel_values.isNullOrEmpty()) {
                adapterFuel = AdapterTrackedFuel(context, tracked.fuel_values)
                fuelRecycler.adapter = adapterFuel
            }

            // Each of these blocks reads the scopes again through a new TokenStorage.
            if (TokenStorage(context).getStringScopes().contains(20)) {
                if (!tracked.temperatureValues.isNullOrEmpty())
                    layoutTemperature.visibility = View.VISIBLE
                else
                    layoutTemperature.visibility = View.GONE
            } else {
                layoutTemperature.visibility = View.GONE
            }

            if (TokenStorage(context).getStringScopes().contains(20)) {
                if (!tracked.fuel_values.isNullOrEmpty())
                    layoutFuel.visibility = View.VISIBLE
                else
                    layoutFuel.visibility = View.GONE
            } else {
                layoutFuel.visibility = View.GONE
            }

            // Each bind installs a fresh listener that captures the current item, so a recycled
            // row reports the item it now shows.
            if (clickDetail != null)
                lineItemView.setOnClickListener { clickDetail.invoke(tracked) }

            if (longClickDetail != null)
                // Returning true marks the long press as handled.
                lineItemView.setOnLongClickListener {
                    longClickDetail.invoke(tracked)
                    true
                }

            if (clickImage != null)
                cardImageTracked.setOnClickListener { clickImage.invoke(tracked) }
        }
    }
}
