package app.core

import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductLocationFunction(private val activity: ProductDetailsActivity) :
    Function2<Double, Double, Unit> {
    override fun invoke(oldAmount: Double, newAmount: Double) {
        // Amount changes are dropped while the activity has no product loaded.
        activity.product?.let { product -> activity.changeCartAmountClick(product, oldAmount, newAmount) }
    }
}
