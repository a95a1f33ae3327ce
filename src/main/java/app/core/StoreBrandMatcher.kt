/*
 * Posts to the checkout model's loyalty flag whether any store brand's id equals brandId. Brands
 * with a null id never match.
 */
package app.core

import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class StoreBrandMatcher(
    val model: CheckoutViewModel,
    val brandId: Int
) : (List<StoreBrand>) -> Unit {

    override fun invoke(storeBrands: List<StoreBrand>) {
        model.loyaltyEnabled.postValue(
            storeBrands.any { it.id?.let { id -> id == brandId } ?: false }
        )
    }
}
