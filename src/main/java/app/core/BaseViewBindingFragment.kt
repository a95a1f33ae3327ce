package app.core

import android.content.Intent
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity
import ru.cynetro.tons.ui.search.SearchActivity
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Base of the shop pages that bind their layout with a ViewBinding: cart counter, address book,
 * search, error messages and retry.
 */
abstract class BaseViewBindingFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), MessageHost {

    /** When true, a tap on the location opens the saved addresses. */
    open val isAddressBookMode: Boolean = false

    /** When true, a tap on search opens the search screen. */
    open val isSearchEnabled: Boolean = false

    /** Null when the page has no cart counter. */
    open val cartCounterBinding: CartCounterBinding? = null

    private var deliveryAddresses: List<DeliveryAddress>? = null

    private var storeCategories: List<CategoryV3>? = null

    abstract fun baseViewModel(): BaseViewModel

    open fun screenName(): String = ""

    open fun onCartOrderUpdated(order: Order?) {}

    open fun onProductUpdated(product: ProductToUpdate) {}

    open fun onError(e: Throwable?) {}

    open fun onRetry() {}

    /**
     * Shows the counter only when the cart holds something.
     */
    fun setCartCount(binding: CartCounterBinding, count: Int) {
        binding.textViewCartAmountCounter.isVisible = count > 0
        binding.textViewCartAmountCounter.text = count.toString()
    }

    @Suppress("DEPRECATION")
    fun startForResult(requestCode: Int, intent: Intent) {
        startActivityForResult(intent, requestCode)
    }

    fun deliveryAddressChanged(addresses: List<DeliveryAddress>?) {
        deliveryAddresses = addresses
    }

    fun hasDeliveryAddresses(): Boolean = !deliveryAddresses.isNullOrEmpty()

    fun haveCategories(categories: List<CategoryV3>?) {
        storeCategories = categories
    }

    /**
     * A store that is not open is told to the user; the other states change nothing here.
     */
    fun onShopStatus(status: StoreFrontViewModel.StoreFrontState) {
        if (status is StoreFrontViewModel.StoreFrontState.Status) {
            showMessage(getString(R.string.store_not_open))
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun errorMessage(e: Throwable): String = ApiErrorParser.errorMessage(e)

    open fun openCart() {
        startActivity(CartActivity.newIntent(requireContext()))
    }

    fun clickLocation() {
        if (isAddressBookMode) {
            startForResult(REQUEST_ADDRESS_BOOK, Intent(requireContext(), ConsumerAddressesActivity::class.java))
        }
    }

    /**
     * Search opens only on pages that allow it and once the store has categories to search.
     */
    fun clickSearch() {
        if (isSearchEnabled && !storeCategories.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
    }

    /**
     * Wires what all these pages share: the cart counter starts hidden, the view model's messages
     * are shown and its retry requests reach onRetry.
     */
    open fun setupViews() {
        cartCounterBinding?.let { setCartCount(it, 0) }
        baseViewModel().errorMessage.observe(viewLifecycleOwner, SingleUseMessageObserver(this))
        baseViewModel().retryEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onRetry() }
        }
    }

    companion object {
        private const val REQUEST_ADDRESS_BOOK = 2021
    }
}
