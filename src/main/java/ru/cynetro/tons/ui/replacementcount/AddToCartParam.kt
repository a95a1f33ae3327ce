package ru.cynetro.tons.ui.replacementcount

/** A product id and the amount of it to set. */
data class AddToCartParam(val productId: String, val amount: Double)
