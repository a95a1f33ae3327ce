package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product

/**
 * The cart side of the older department screen: its view model under getCartViewModel, the cart's
 * order as it arrives, and the cart and favourite calls its lists make.
 */
abstract class DepartmentCartActivity : BaseCartActivity() {

    /** The cart order last loaded, null until the first one arrives. */
    var order: Order? = null

    abstract fun getCartViewModel(): BaseCartOperationsViewModel

    override fun viewModel(): BaseCartOperationsViewModel = getCartViewModel()

    open fun onOrderLoaded(order: Order) {
        this.order = order
    }

    /** A product changed elsewhere (cart amount, favourite) is shown changed here too. */
    abstract fun onProductUpdated(productToUpdate: ProductToUpdate)

    /** Loads the screen's data again. */
    open fun onRetry() {}

    override fun onProductUpdate(product: ProductToUpdate?) {
        product?.let { onProductUpdated(it) }
    }

    /** After a sign-in the cart and the products (prices, favourites) are loaded again. */
    override fun onSignedIn() {
        getCartViewModel().onRetrieveCart(true)
        onRetry()
    }

    /** Follows the view model's cart events and loads the cart. */
    fun initCart() {
        observeViewModel()
        getCartViewModel().onRetrieveCart()
    }

    fun onCartLoaded(order: Order) = onOrderLoaded(order)

    /** Runs the block on the loaded cart; the screen calls it once the cart's order is known. */
    fun runWithCart(block: () -> Unit) = block()

    /** A favourite that changed is shown changed. */
    fun updateFavorite(product: ProductToUpdate) = onProductUpdated(product)

    fun changeCartAmountClick(product: Product, oldAmount: Double?, newAmount: Double) =
        addToCart(product, oldAmount ?: 0.0, newAmount)

    /** Shows the message as a snackbar; the action, if any, is not offered. */
    fun showMessage(message: String, action: (() -> Unit)?) = showSnackbar(message)
}
