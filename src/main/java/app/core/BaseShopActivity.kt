package app.core

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.cart.CartActivity

/**
 * Base of the store's product list screens: the cart and sign-in of [BaseCartActivity], the
 * current store, the product list with its adapter, the order shown on the products, the toolbar and
 * the cart button.
 */
abstract class BaseShopActivity : BaseCartActivity() {

    /** The cart order last loaded, null until the first one arrives. */
    var currentOrder: Order? = null

    private val afterLoad = mutableListOf<() -> Unit>()

    abstract fun provideViewModel(): BaseCartViewModel

    abstract fun productsRecyclerView(): RecyclerView

    abstract fun productListAdapter(): ProductListAdapter

    override fun viewModel(): BaseCartOperationsViewModel = provideViewModel()

    /** Reloads the screen's products. */
    open fun onRefresh() {}

    open fun hideFiltersPanel() {}

    open fun onOrderLoaded(order: Order) {
        currentOrder = order
    }

    open fun onProductClicked(product: ProductToUpdate) {}

    /** A product changed elsewhere (cart amount, favourite) is shown changed here too. */
    override fun onProductUpdate(product: ProductToUpdate?) {
        product?.let { onProductClicked(it) }
    }

    /** After a sign-in the cart and the products (prices, favourites) are loaded again. */
    override fun onSignedIn() {
        provideViewModel().onRetrieveCart(true)
        onRefresh()
    }

    override fun updateOrder(order: Order) {
        super.updateOrder(order)
        onOrderLoaded(order)
    }

    /**
     * Runs the block once the view model is not loading: at once when idle, otherwise when the
     * loading ends.
     */
    fun addAfterLoad(block: () -> Unit) {
        if (provideViewModel().loading.value == true) afterLoad.add(block) else block()
    }

    /** Makes the layout's toolbar the action bar. */
    open fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    /** The toolbar's navigation button goes back. */
    fun attachBackButton() {
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
    }

    open fun openCart() {
        startActivity(CartActivity.newIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current store, unless the intent named the order's store.
        if (storeId == -1) storeId = StoreInfo(this).loadStoreId()
        productsRecyclerView().adapter = productListAdapter()
        observeViewModel()
        provideViewModel().loading.observe(this) { loading ->
            if (loading != true) {
                val blocks = afterLoad.toList()
                afterLoad.clear()
                blocks.forEach { it() }
            }
        }
    }
}
