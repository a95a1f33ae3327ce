package app.core

import ru.cynetro.tons.data.model.Product

/** A row's product was tapped; without a product nothing happens. */
fun OrderListAdapter.OrderItemListener.onProductClick(product: Product?) {
    product?.let { onProductClick(it) }
}
