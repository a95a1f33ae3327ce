/*
 * This callback takes Unit and reads the product view model's events property.
 */
package app.core

import ru.cynetro.tons.ui.productdetail.ProductViewModel

class ProductViewModelCallback(private val model: ProductViewModel) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        model.events
    }
}
