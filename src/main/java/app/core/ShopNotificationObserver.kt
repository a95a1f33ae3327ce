/*
 * Turns each posted notification into a card in the activity's notification popup. It dismisses
 * the popup, records the notification id, and picks an inflated binding by notification type.
 * Where the type carries data, it fills in progress or text. Each card is set to call onMenuClick
 * with the notification and false when tapped, and is then added to the container.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import java.util.Locale
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.shop.ShopActivity

/**
 * Renders one Notification into the holder's container; any other value posted here fails the
 * cast, and nothing happens while notificationPopup is null.
 */
class ShopNotificationObserver<T>(private val activity: ShopActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val notification = data as Notification
        activity.notificationPopup?.run {
            dismiss()
            // A missing id is stored as -1, so lastNotificationId is never set to null here.
            activity.lastNotificationId = notification.id ?: -1
            // Types are matched as exact strings. Any other type, or a null type, adds no card,
            // but the popup has still been dismissed and the id recorded.
            when (notification.notificationType) {
                "grocer_active",
                "pickup_awaiting" -> {
                    // Missing counts default to 0. For example, 3 of 10 items shopped gives a bar
                    // with max 10 and progress 3, and the label shows both numbers.
                    val currentItemsShopped = notification.currentItemsShopped ?: 0
                    val totalItemsShopped = notification.totalItemsShopped ?: 0
                    val binding =
                        container.bindingFor(NotificationOrderBeingShoppedInflater).value
                    binding.progressBar.max = totalItemsShopped
                    binding.progressBar.progress = currentItemsShopped
                    // Locale.ENGLISH keeps the formatted numbers in Western digits whatever the
                    // device locale is.
                    binding.textViewItemsShopped.text = String.format(
                        Locale.ENGLISH,
                        activity.getString(R.string.shop_notification_order_items_shopped),
                        currentItemsShopped,
                        totalItemsShopped
                    )
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    // grocer_active and pickup_awaiting share this card, so they differ only in
                    // the numbers shown.
                    binding.root.also {
                        container.addView(it)
                    }
                }
                "driver_on_the_way" -> {
                    val binding = container.bindingFor(DriverOnTheWayBindingInflater).value
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }
                "cancelled" -> {
                    val binding = container.bindingFor(CancelledNotificationBindingInflater).value
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }
                "refunded" -> {
                    val binding = container.bindingFor(OrderRefundedItemInflater).value
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }
                "delivered" -> {
                    val binding = container.bindingFor(NotificationRateOurServiceInflater).value
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }

                "credits_added_to_your_account" -> {
                    val binding = container.bindingFor(CreditsAddedBindingInflater).value
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }
                "credits_used" -> {
                    val binding = container.bindingFor(CreditsUsedBindingInflater).value
                    // Without a description, the text the binding already holds is kept instead of
                    // being cleared.
                    if (notification.description != null) {
                        binding.text.text = notification.description
                    }
                    binding.root.setOnClickListener {
                        onMenuClick(notification, false)
                    }
                    binding.root.also { container.addView(it) }
                }
            }
        }
    }
}
