package app.core

import ru.cynetro.tons.data.model.Order

/**
 * Callbacks for close, retry, order and dismiss actions on a product.
 */
interface ProductActionListener {
    fun onCloseClick()

    fun onRetryClick()

    fun onOrderClick(order: Order)

    fun onDismiss()
}
