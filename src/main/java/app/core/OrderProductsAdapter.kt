package app.core

import ru.cynetro.tons.data.model.Product

/** An order's product rows: a tapped row's product goes to [listener] (CombinedClickListener kind 2). */
class OrderProductsAdapter(var listener: Listener? = null) {
    fun interface Listener {
        fun onProductClick(product: Product?)
    }
}
