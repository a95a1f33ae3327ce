package app.core

import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * The quantity is captured now, but the cart changes only when the returned lambda runs.
 */
fun ProductDetailsActivity.updateAction(quantity: Double): () -> Unit {
	return { viewModel.cart.updateQuantity(quantity) }
}
