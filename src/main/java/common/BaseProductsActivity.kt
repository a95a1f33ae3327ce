package common

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseCartActivity
import app.core.BaseCartOperationsViewModel
import app.core.BaseCartViewModel
import app.core.FavoritesAdapter
import app.core.ProductToUpdate
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

/**
 * Base of the screens that list products with their cart amounts and favourites: the cart and
 * sign-in of [BaseCartActivity], the order last loaded, and the list's cart, favourite, retry and
 * result events passed on to the screen.
 */
abstract class BaseProductsActivity : BaseCartActivity() {

    /** The cart order last loaded, null until the first one arrives. */
    var currentOrder: Order? = null

    /** Whether taps on a product's heart change its favourite. */
    abstract val isFavoritesEnabled: Boolean

    /** Whether the products' cart controls change the cart. */
    abstract val isCartEnabled: Boolean

    abstract val recyclerView: RecyclerView

    abstract fun provideAdapter(): FavoritesAdapter

    abstract fun provideViewModel(): BaseCartViewModel

    /** Repeats the screen's last failed request. */
    abstract fun onRetry()

    /** Reloads the screen's products. */
    abstract fun onRefresh()

    abstract fun onOrderChanged(order: Order)

    abstract fun showError(e: Throwable)

    abstract fun updateProduct(product: ProductToUpdate)

    /** The result of a screen started with startForResult. */
    open fun handleActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        handleActivityResult(data, requestCode, resultCode)
    }

    override fun viewModel(): BaseCartOperationsViewModel = provideViewModel()

    /** After a sign-in the cart and the products (prices, favourites) are loaded again. */
    override fun onSignedIn() {
        provideViewModel().onRetrieveCart(true)
        onRefresh()
    }

    override fun onError(throwable: Throwable) {
        showError(throwable)
    }

    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        onOrderChanged(order)
    }

    /** A product changed elsewhere (cart amount, favourite) is shown changed here too. */
    override fun onProductUpdate(product: ProductToUpdate?) {
        product?.let { updateProduct(it) }
    }

    /** The product list gets the screen's adapter. */
    fun initBaseViews() {
        recyclerView.adapter = provideAdapter()
    }

    /** Cart, sign-in and error events of the view model; its retry event repeats the last request. */
    fun subscribeBaseObservers() {
        observeViewModel()
        provideViewModel().errorMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showMessage(it) }
        }
        provideViewModel().retryEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { onRetry() }
        }
    }

    /** Runs the block once the list has finished its current layout pass. */
    fun postUpdate(block: () -> Unit) {
        recyclerView.post(block)
    }

    fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun toggleFavorite(product: Product) {
        if (isFavoritesEnabled) super.toggleFavorite(product)
    }

    override fun changeCartAmountClick(product: Product, packsCount: Double, saveAmount: Double) {
        if (isCartEnabled) super.changeCartAmountClick(product, packsCount, saveAmount)
    }

    fun gotoCartScreen() {
        startActivity(CartActivity.newIntent(this))
    }

    fun gotoScannerScreen() {
        startActivity(ZxingScanBarcodeActivity.createIntent(this))
    }
}
