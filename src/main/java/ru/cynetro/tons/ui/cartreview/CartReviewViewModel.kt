package ru.cynetro.tons.ui.cartreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartDependencies3
import app.core.CartRepository
import app.core.CartsDependencies
import app.core.CartsRepositoryHolder
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.OrderRequestUseCase
import app.core.TotalsModel
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result

/**
 * State for the cart review screen. It adds item list, totals and one-off finish and replacement
 * events to the shared cart operations.
 */
class CartReviewViewModel(
    updateCartUseCase: CartUpdateUseCase,
    val cartDependencies: CartsDependencies,
    val cartActionsDependencies: CartDependencies3,
    orderRequestUseCase: OrderRequestUseCase,
    repositoryHolder: CartsRepositoryHolder
) : BaseCartOperationsViewModel(updateCartUseCase, orderRequestUseCase, CartRepository(repositoryHolder.cartsRepository, repositoryHolder.dispatcher)) {

    /** Set when the loaded cart has no line items; the screen closes. */
    val emptyCartEvent = MutableLiveData<Event<Unit>>()
    val finish: LiveData<Event<Unit>> get() = emptyCartEvent

    /** Set when the loaded cart has line items; the screen shows its data. */
    val contentLoadedEvent = MutableLiveData<Event<Unit>>()
    val replacement: LiveData<Event<Unit>> get() = contentLoadedEvent

    val totals = MutableLiveData<TotalsModel>()

    /** The cart's line items whose products are commonly out of stock: the rows to review. */
    val outOfStockProducts = MutableLiveData<List<LineItem>>()
    val items: LiveData<List<LineItem>> get() = outOfStockProducts

    /**
     * The same itemId tags the loading start, the finish and any error, so the UI can mark the row
     * concerned. A null error posts nothing. Because postValue is used, values posted before the
     * main thread dispatches them can be merged, so only the latest may be seen.
     */
    fun replacementInCart(itemId: Int, block: suspend () -> Result<Order>) {
        launchForResult(
            { block.invoke() },
            { handleCartUpdated(it) },
            { it?.run { _orderFailure.postValue(Pair(this, itemId)) } },
            {
                _loading.postValue(true)
                _retryCount.postValue(itemId)
            }, {
                _loading.postValue(false)
                _counter.postValue(itemId)
            }
        )
    }
}
