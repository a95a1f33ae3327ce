/*
 * Converts loaded store products and sets them on the view model.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.toProduct
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class ProductsLoadedCallback(
    val model: ProductViewModel
) : Lambda<Unit>(1), (List<StoreProduct>) -> Unit {
    override fun invoke(response: List<StoreProduct>) {
        // Order is kept, and an empty response sets an empty list.
        model.products.set(response.map(StoreProduct::toProduct))
    }
}
