package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * Binds changeCartAmountClick on the given ProductDetailsActivity as a three-argument function
 * returning Unit.
 */
class ProductCartAmountAdapter(p0: Any?) :
    BoundFunctionReference(
        3,
        p0,
        ProductDetailsActivity::class.java,
        "changeCartAmountClick",
        "changeCartAmountClick(Lru/cynetro/tons/data/model/Product;DD)V",
        0
    ),
    TripleFunction<Any, Any, Any, Any> {

    // Override function invoke with 3 arguments
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val castedP1 = p1 as Product
        // Any Number is accepted and widened, so Int 2 becomes 2.0; other types throw
        // ClassCastException.
        val castedP2 = (p2 as Number).toDouble()
        val castedP3 = (p3 as Number).toDouble()
        (this.receiver as ProductDetailsActivity).changeCartAmountClick(castedP1, castedP2, castedP3)
        return Unit
    }


}
