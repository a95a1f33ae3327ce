package app.core

/**
 * Shows the number of products in the cart on the cart icon as the cart counter does
 * ([setCartCounter]): an empty cart shows no number.
 */
fun CartIconBinding.setCartCount(count: Int) = setCartCounter(count)
