package app.core

import androidx.core.view.isVisible

/**
 * Shows the number of products in the cart on the cart icon; an empty cart shows no number.
 */
fun CartIconBinding.setCartCount(count: Int) {
    textViewCartAmountCounter.isVisible = count > 0
    textViewCartAmountCounter.text = count.toString()
}
