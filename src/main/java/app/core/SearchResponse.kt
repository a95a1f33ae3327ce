package app.core

import ru.cynetro.tons.data.model.Product

/**
 * One page of search results: the found products, products shown after them, and whether a next
 * page exists.
 */
data class SearchResponse(
    val hasMore: Boolean,
    val products: List<Product>,
    val extraProducts: List<Product>
)
