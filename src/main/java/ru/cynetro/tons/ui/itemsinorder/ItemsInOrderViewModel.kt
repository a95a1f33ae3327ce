/*
 * Holds the data for the order items screen, on top of a base cart-operations view model built
 * from the order request, cart update and repository dependencies. Reloading the order means
 * calling the base class's onRetrieveOrder with the stored orderId. Each stream is a public
 * mutable holder paired with a read-only LiveData view of the same object. Four parallel lists
 * turn a line item status into a title, a text and an optional icon by sharing the same index.
 */
package ru.cynetro.tons.ui.itemsinorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tons.consumer.R
import app.core.CartUpdateUseCase
import app.core.BaseCartOperationsViewModel
import app.core.CartRepository
import app.core.OrderListItem
import app.core.OrderRequestUseCase
import app.core.SingleUseValue
import ru.cynetro.tons.data.model.LineItem

/**
 * The base class receives the cart update use case before the order request use case, which is the
 * reverse of this constructor's order.
 */
class ItemsInOrderViewModel(
        orderRequestUseCase: OrderRequestUseCase,
        cartUpdateUseCase: CartUpdateUseCase,
        repositoryHolder: CartRepository
) : BaseCartOperationsViewModel(
        cartUpdateUseCase,
        orderRequestUseCase,
        repositoryHolder
) {

    /** The order whose items are listed; the screen sets it from its extras. */
    var orderId: Int = -1

    /** Loads the order again; its items reach the screen through orderV2. */
    fun getItemsListRequest() = onRetrieveOrder(orderId)

    /** Loads the list's page again: the order's items come in one response, so every page is the whole order. */
    fun loadPage(page: Int) = getItemsListRequest()

    /**
     * This holder and the other mutable holders are public and are written outside this class;
     * screens observe the read-only views.
     */
    val mutableShoppingDone = MutableLiveData<SingleUseValue<Boolean>>()
    val shoppingDone: LiveData<SingleUseValue<Boolean>> = mutableShoppingDone

    val mutableCallNumber = MutableLiveData<String>()
    val callNumber: LiveData<String> = mutableCallNumber

    val mutableItems = MutableLiveData<List<OrderListItem>>()
    val items: LiveData<List<OrderListItem>> = mutableItems

    /**
     * Index i in this list and in the two lists below matches lineItemStatuses[i]. All four lists
     * must keep the same length and order.
     */
    val statusTitleIds = listOf(
            R.string.replacement,
            R.string.items_in_order_cancelled_still_shopping_status,
            R.string.items_in_order_cancelled_still_shopping_status,
            R.string.shopped,
            R.string.cancelled
    )

    val statusTextIds = listOf(
            R.string.replacement,
            R.string.items_in_order_to_be_shopped,
            R.string.items_in_order_to_be_shopped,
            R.string.shopped,
            R.string.cancelled
    )

    /**
     * Only the cancelled status, at index 4, has an icon; every other position is null.
     */
    val statusIconIds = listOf(
            null,
            null,
            null,
            null,
            R.drawable.ic_product_cancelled
    )

    /**
     * For example, the empty status at index 2 maps to the still-shopping title and the
     * to-be-shopped text with no icon, exactly like the not-found status at index 1.
     */
    val lineItemStatuses = listOf(
            LineItem.LineItemStatus.REPLACED.status,
            LineItem.LineItemStatus.NOT_FOUND.status,
            LineItem.LineItemStatus.EMPTY.status,
            LineItem.LineItemStatus.FOUND.status,
            LineItem.LineItemStatus.CANCELLED.status
    )
}
