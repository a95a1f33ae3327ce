package app.core

import ru.cynetro.tons.data.model.Order

/**
 * Callbacks for close, retry, order and dismiss actions on a product, and the page callbacks of
 * the shop pager: screen tracking, deferred refresh, cached cart reload and order updates.
 */
interface ProductActionListener {
    fun onCloseClick()

    fun onRetryClick()

    fun onOrderClick(order: Order)

    fun onDismiss()

    fun trackScreen()

    fun refreshOnResume()

    fun loadCachedCart()

    fun onOrderUpdated(order: Order)
}
