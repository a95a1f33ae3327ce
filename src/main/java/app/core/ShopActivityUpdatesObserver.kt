package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.shop.ShopActivity

/**
 * Passes each new cart order to every page of the shop.
 */
class ShopActivityUpdatesObserver(private val activity: ShopActivity) : Observer<Order> {
    override fun onChanged(value: Order) {
        activity.dispatchOrderChanged(value)
    }
}
