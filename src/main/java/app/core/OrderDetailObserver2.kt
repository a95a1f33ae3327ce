/*
 * Reacts to an event carrying a Boolean. True opens the shop with the store-cart extra set, and
 * false opens the cart. Either way, the order detail screen then finishes.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity
import ru.cynetro.tons.ui.shop.ShopActivity

internal class OrderDetailObserver2<T : Any?>(private val activity: OrderDetailActivity) : Observer<T> {
  override fun onChanged(t: T) {
    val load = (t as Event<*>)
    // Navigation and finish happen only when getContentIfNotHandled returns content; a null result
    // does nothing.
    load.getContentIfNotHandled()?.let { success ->
      if (success as Boolean) {
        activity.startActivity(
          Intent(activity, ShopActivity::class.java).putExtra(
            "ru.cynetro.tons.extras.EXTRA_STORE_CART",
            true
          )
        )
      } else {
        activity.startActivity(Intent(activity, CartActivity::class.java))
      }
      activity.finish()
    }
  }
}
