package ru.cynetro.tons.data.model

/**
 * Pairs a product list with its links; either may be null.
 */
data class ProductWithLinkBaseResponse(
    val data: List<Product>? = null,
    val links: Links? = null
)
