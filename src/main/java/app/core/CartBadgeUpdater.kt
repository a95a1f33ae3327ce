package app.core

import android.view.View
import ru.cynetro.tons.ui.cart.CartActivity

/**
 * Shows the cart's item count on the screen's badge; the badge is hidden while the count is 0.
 */
class CartBadgeUpdater(private val activity: CartActivity, private val count: Int) : Runnable {

    override fun run() {
        val badge = activity.binding.cartBadge
        badge.text = count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
