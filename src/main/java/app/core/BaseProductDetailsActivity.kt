package app.core

import android.content.Intent
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2

/**
 * Cart side of a product screen: the cart or the order (when an order id was passed) is loaded on
 * start through [cartViewModel] and handed to onCartLoaded / onOrderLoaded; product changes made
 * on other screens arrive in onProductUpdated.
 */
abstract class BaseProductDetailsActivity : ProductDetailsHost() {

    abstract val cartViewModel: BaseCartViewModel

    /**
     * The cart last loaded; null until the first one arrives.
     */
    var order: Order? = null

    /**
     * Gets activity results that carry data before the default handling.
     */
    var activityResultRouter: ActivityResultRouter? = null

    abstract fun onOrderLoaded(order: OrderV2)

    abstract fun onCartLoaded(order: Order)

    abstract fun onProductUpdated(product: ProductToUpdate)

    abstract fun onRetry()

    override fun viewModel(): BaseCartOperationsViewModel = cartViewModel

    /**
     * Starts observing the cart view model; call once the views exist.
     */
    fun setupBaseViews() {
        observeViewModel()
    }

    override fun onOrderV2Loaded(order: OrderV2) {
        onOrderLoaded(order)
    }

    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        onCartLoaded(order)
    }

    override fun onProductUpdate(product: ProductToUpdate?) {
        product?.let { onProductUpdated(it) }
    }

    /**
     * Runs the action on the main thread after the current frame's work.
     */
    fun postAction(action: () -> Unit) {
        window.decorView.post(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result the router's callbacks take goes no further.
        if (data == null || activityResultRouter?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
