/*
 * Lists notifications and switches between a normal mode and a selection mode driven by
 * notificationsClicked, a list the caller owns and this adapter only reads. While that list is
 * empty, a tap goes to onClick and the icon shows the notification's own type and colour. Once it
 * holds items, taps and long presses both go to onLongClick, and each row shows a selected or
 * unselected mark on a neutral background. Both listeners are handed to holders when they are
 * created, so they have to be set before the first layout. Items are appended with addAll and
 * removed with clear.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemNotificationsBinding
import br.com.talvatro.mobile.extension.colorBackgroundIconNotification
import br.com.talvatro.mobile.extension.formatTimestampForNotification
import br.com.talvatro.mobile.extension.iconNotification
import br.com.talvatro.mobile.extension.titleNotification
import br.com.talvatro.mobile.model.ModelNotification

class AdapterNotification(
    private val context: Context,
    private val notifications: MutableList<ModelNotification>,
    private val notificationsClicked: MutableList<ModelNotification>
) : RecyclerView.Adapter<AdapterNotification.ViewHolder>() {

    private var onLongClick: ((ModelNotification) -> Unit)? = null
    private var onClick: ((ModelNotification) -> Unit)? = null

    fun setOnCLickListener(onClick: (ModelNotification) -> Unit) {
        this.onClick = onClick
    }

    fun setOnLongClickListener(onLongClick: (ModelNotification) -> Unit) {
        this.onLongClick = onLongClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, context, notificationsClicked, onLongClick, onClick)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(notifications[position])
    }

    /**
     * Returns the last item, or null when the list is empty.
     */
    fun getItemLastPosition(): ModelNotification? {
        return if (notifications.size > 0) {
            notifications[notifications.size - 1]
        } else {
            null
        }
    }

    /**
     * Empties the list the caller passed in, since notifications is that same object, then redraws
     * every row.
     */
    fun clear() {
        notifications.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends without calling any notify method, so the caller has to trigger the redraw itself.
     */
    fun addAll(notifications: MutableList<ModelNotification>) {
        this.notifications.addAll(notifications)
    }

    class ViewHolder(
        binding: ItemNotificationsBinding,
        private val context: Context,
        private val notificationsClicked: MutableList<ModelNotification>,
        private val onLongClick: ((ModelNotification) -> Unit)?,
        private val onClick: ((ModelNotification) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val title = binding.itemNotificationTitle
        private val description = binding.itemNotificationDescription
        private val timeNotification = binding.itemNotificationPastTime
        private val layoutIcNotification = binding.itemNotificationLayoutIconType
        private val icNotification = binding.itemNotificationIconType


        fun bindView(notification: ModelNotification) {

            itemView.setOnClickListener {
                // The mode is checked at tap time rather than at bind time. A row bound before
                // selection started therefore still follows the current mode when it is tapped.
                if (notificationsClicked.size == 0) {
                    onClick?.invoke(notification)
                } else {
                    onLongClick?.invoke(notification)
                }
            }

            itemView.setOnLongClickListener {
                onLongClick?.invoke(notification)
                // Returning true consumes the long press, so no ordinary click fires after it.
                return@setOnLongClickListener true
            }

            description.text = notification.description
            title.text = notification.titleNotification(context)
            timeNotification.text = notification.alertTimestamp.formatTimestampForNotification(context)

            // A row counts as selected when the list holds an entry with the same id, so matching
            // is by id rather than by object identity. The icon only changes after the row is
            // bound again.
            if (notificationsClicked.size != 0) {
                notificationsClicked.find { it.id == notification.id }?.let {
                    icNotification.setImageResource(R.drawable.ic_selected)
                } ?: run {
                    icNotification.setImageResource(R.drawable.ic_unselected)
                }
                layoutIcNotification.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextLight
                    )
                )

            } else {
                layoutIcNotification.setCardBackgroundColor(
                    ContextCompat.getColor(context, notification.colorBackgroundIconNotification())
                )
                icNotification.setImageResource(notification.iconNotification())
            }

        }
    }
}
