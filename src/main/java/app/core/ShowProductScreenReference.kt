/*
 * Handles a product click by opening that product's details from the storefront fragment.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ShowProductScreenReference(private val receiver: StoreFrontFragment)
    : Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        receiver.openProductDetails(OpenProductDetailsFunction(receiver, p1))
    }
}
