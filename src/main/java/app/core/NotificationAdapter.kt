/*
 * Shows a list of Notification items in a RecyclerView, filling each row from an
 * ItemNotificationBinding with the message, a relative or dated timestamp, an icon chosen by type
 * and read state, and unread styling. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * matching rows by id. Row taps, the adapter's button method and the holder's button methods all
 * end in the one OnNotificationClickListener passed to the constructor. Holders keep that listener
 * and the row's context so that binding code can reach both.
 */
package app.core

import android.content.Context
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.databinding.ItemNotificationBinding

class NotificationAdapter(
        private val onNotificationClickListener: NotificationAdapter.OnNotificationClickListener
) : ListAdapter<Notification, NotificationAdapter.NotificationViewHolder>(DIFF_CALLBACK) {

    /**
     * Each call inflates a new binding against the parent and hands it, with the adapter's
     * listener, to a new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder = NotificationViewHolder(parent.viewBinding(ItemNotificationBindingInflater).value, onNotificationClickListener)

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        with(getItem(position)) notification@{
            with(holder.binding) {
                textViewMessage.text = this@notification.description
                // createdAt is in seconds
                textViewTime.text = createdAt?.let {
                    // createdAt is multiplied by 1000 so it can be compared with the millisecond
                    // clock; a null createdAt leaves the time text null.
                    val diff = System.currentTimeMillis() - it * 1000L
                    // Branches are tried in order and each needs a non-negative diff, so a future
                    // timestamp skips all three and shows a date. For example, 150 s ago gives a
                    // diff of 150000, which is under an hour, so 150000 / 60000 = 2 picks the
                    // plural and fills in "2". A day or more shows "d MMM yyyy" in the default
                    // locale, with its first letter capitalised.
                    when {
                        diff >= 0 && diff < DateUtils.MINUTE_IN_MILLIS -> holder.context.getString(R.string.time_now)
                        diff >= 0 && diff < DateUtils.HOUR_IN_MILLIS -> holder.context.resources.getQuantityString(R.plurals.minutes_ago, (diff / DateUtils.MINUTE_IN_MILLIS).toInt(), (diff / DateUtils.MINUTE_IN_MILLIS).toInt().toString())
                        diff >= 0 && diff < DateUtils.DAY_IN_MILLIS -> holder.context.resources.getQuantityString(R.plurals.hours_ago, (diff / DateUtils.HOUR_IN_MILLIS).toInt(), (diff / DateUtils.HOUR_IN_MILLIS).toInt().toString())
                        else -> SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(it * 1000L)).capitalize()
                    }
                }
                // The gray order icon is the default and stays for a null notificationType or any
                // type string not listed below.
                var iconId = R.drawable.ic_order_gray
                // Each known type picks a gray icon when it has been read and a filled or coloured
                // one when it has not.
                notificationType?.let {
                    when {
                        it == "pickup_awaiting" && read -> iconId = R.drawable.ic_awaiting_gray
                        it == "pickup_awaiting" && !read -> iconId = R.drawable.ic_awaiting_filled_primary
                        it == "cancelled" && read -> iconId = R.drawable.ic_cancelled
                        it == "cancelled" && !read -> iconId = R.drawable.ic_cancelled_filled_danger
                        it == "grocer_active" && read -> iconId = R.drawable.ic_collected_gray
                        it == "grocer_active" && !read -> iconId = R.drawable.ic_collected_filled_primary
                        it == "driver_on_the_way" && read -> iconId = R.drawable.ic_shipping_gray
                        it == "driver_on_the_way" && !read -> iconId = R.drawable.ic_shipping_filled_primary
                        it == "delivered" && read -> iconId = R.drawable.ic_order_gray
                        it == "delivered" && !read -> iconId = R.drawable.ic_order_filled_primary
                        it == "refunded" && read -> iconId = R.drawable.ic_refunded_order_gray
                        it == "refunded" && !read -> iconId = R.drawable.ic_refunded_order
                        it == "credits_added_to_your_account" && read -> iconId = R.drawable.ic_credit_added_to_account_gray
                        it == "credits_added_to_your_account" && !read -> iconId = R.drawable.ic_credit_added_to_account
                        it == "credits_used" && read -> iconId = R.drawable.ic_credits_used_gray
                        it == "credits_used" && !read -> iconId = R.drawable.ic_credits_used
                    }
                }
                imageViewIcon.setImageResource(iconId)
                // The tag holds the same drawable id that was set, so the view's current icon can
                // be read back from it.
                imageViewIcon.tag = iconId
                // Both branches set the visibility and the text colour, because a recycled holder
                // may still show the previous row's state.
                if (read) {
                    viewUnreadIndicator.hide()
                    viewUnreadBg.hide()
                    textViewMessage.setTextColor(ContextCompat.getColor(holder.context, R.color.tonsGrayDarkest))
                } else {
                    viewUnreadIndicator.show()
                    viewUnreadBg.show()
                    textViewMessage.setTextColor(ContextCompat.getColor(holder.context, R.color.tonsBlack))
                }
                // The listener is set again on each bind, so a tap on a recycled row reports the
                // notification bound now rather than an earlier one.
                holder.itemView.setOnClickListener { holder.listener.onNotificationClick(this@notification) }
            }
        }
    }

    /** A row's button was tapped: its notification goes to the screen's listener. */
    fun onNotificationClick(notification: Notification, button: AppCompatImageButton, isDismissClick: Boolean) =
        onNotificationClickListener.onNotificationClick(notification)

    /**
     * Holds the row binding and the listener that all three button methods forward to.
     */
    class NotificationViewHolder(
            val binding: ItemNotificationBinding,
            val listener: OnNotificationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        // Taken once from the root view; the adapter uses it for strings, plurals and colours.
        val context: Context = binding.root.context

        /**
         * A row's button was tapped: its [notification] goes to the listener; a null one is ignored.
         * The dispatchers name it bindAction, handleNotificationButton and updateButton.
         */
        fun bindAction(notification: Notification?, button: AppCompatImageButton, isDismissClick: Boolean) {
            notification?.let { listener.onNotificationClick(it) }
        }

        fun handleNotificationButton(notification: Notification?, button: AppCompatImageButton, isDismissClick: Boolean) =
            bindAction(notification, button, isDismissClick)

        fun updateButton(notification: Notification?, button: AppCompatImageButton, isDismissClick: Boolean) =
            bindAction(notification, button, isDismissClick)
    }

    interface OnNotificationClickListener {
        fun onNotificationClick(notification: Notification)
    }

    companion object {

        /**
         * Rows count as the same item when their ids match; their contents compare through
         * Notification's equals, and any difference rebinds the row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Notification> = object : DiffUtil.ItemCallback<Notification>() {
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem.id == newItem.id
        }
    }
}
