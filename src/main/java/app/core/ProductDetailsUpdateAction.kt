package app.core

import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * The quantity is captured now, but the add-to-cart control shows it only when the returned
 * lambda runs.
 */
fun ProductDetailsActivity.updateAction(quantity: Double): () -> Unit {
	return { binding.viewAddToCart.updateAmount(quantity) }
}
