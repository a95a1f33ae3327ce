package app.core

import ru.cynetro.tons.ui.productdetail.ProductViewModel

/**
 * Delivers fetched product details into the product detail ViewModel's state: the
 * product, a non-empty collection and the nutrition facts, each only when present.
 */
internal class ProductDetailUpdater(private val viewModel: ProductViewModel) :
    (ProductDetailsResult) -> Unit {
    override fun invoke(result: ProductDetailsResult) {
        result.product?.let {
            // Errors clear only when a product arrives.
            viewModel.errorState.clear()
            viewModel.productData.value = it
        }
        // Empty or null items keep the previous collection shown.
        result.items?.takeIf { it.isNotEmpty() }?.let { viewModel.collectionData.value = it }
        result.nutritionFacts?.let { viewModel.nutritionData.value = it }
    }
}
