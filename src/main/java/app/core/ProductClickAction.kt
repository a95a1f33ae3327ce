package app.core

import ru.cynetro.tons.data.model.Product

class ProductClickAction(private val callbacks: ProductCallbacks) : Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        // Clicks are dropped when no onProductClick callback is set.
        callbacks.onProductClick?.invoke(p1)
    }
}
