/*
 * Opens the screen that a tapped notification points to, launched from the ShopActivity passed in
 * as the receiver. The notification type picks the target: order detail, a link from the
 * description, or the credit screen. When there is no notification, it can open the items of the
 * order being processed.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.credit.CreditActivity
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import java.util.Locale

class NotificationClickHandler(private val receiver: Any) :
    (Notification?, Boolean) -> Unit {

    override fun invoke(notification: Notification?, showItems: Boolean) {
        // Throws ClassCastException if the receiver is not a ShopActivity.
        val activity = receiver as ShopActivity
        if (notification != null) {
            // The types "delivered" and any unlisted type fall through and do nothing.
            when (notification.notificationType) {
                "pickup_awaiting", "cancelled", "grocer_active" ->
                    notification.orderId?.let {
                        // Runs only when orderId is non-null. The id is passed as an Int and the
                        // store name as an explicit null String.
                        activity.startActivity(
                            Intent(activity, OrderDetailActivity::class.java)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", it.toInt())
                                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", null as String?)
                        )
                    }
                "delivered" -> {
                }
                "driver_on_the_way" -> {
                    // Pulls a url out of the description text. A null description or no url leaves
                    // nothing to open.
                    val url = notification.description?.extractUrl()
                    // Only open non-blank links
                    if (url != null && !url.isBlank()) {
                        openLink(url, activity)
                    }
                }
                "refunded",
                "credits_added_to_your_account",
                "credits_used" ->
                    activity.startActivity(Intent(activity, CreditActivity::class.java))
                else -> {
                }
            }
        } else {
            // With no notification, items open only when showItems is set. A processedOrderId of -1
            // also skips it.
            if (showItems) {
                val orderId = activity.processedOrderId
                if (orderId != -1) {
                    // The status is GROCER_AWAITING lowercased with the default locale. The store
                    // name and id come from the activity's storeInfo.
                    activity.startActivity(
                        Intent(activity, ItemsInOrderActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                            .putExtra(
                                "ru.cynetro.tons.extras.EXTRA_ORDER_STATUS",
                                Order.OrderStatus.GROCER_AWAITING.toString().lowercase(Locale.getDefault())
                            )
                            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", activity.storeInfo.loadStoreName())
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", activity.storeInfo.loadStoreId())
                    )
                }
            }
        }
    }
}
