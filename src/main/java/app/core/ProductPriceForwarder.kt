package app.core

import ru.cynetro.tons.data.model.Product

/**
 * Forwards price changes of a product to the holder's price listener.
 */
class ProductPriceForwarder(val holder: StoreFrontCategoryViewHolder) :
        Function3<Product, Double, Double, Unit> {

    override fun invoke(product: Product, oldPrice: Double, newPrice: Double) {
        // Reads the listener at call time; when it is null the price change is dropped.
        holder.onProductPriceChange?.invoke(product, oldPrice, newPrice)
    }
}
