/*
 * Holds one search result: products, filters, optional aggregations and a hasMore flag.
 */
package app.core

import ru.cynetro.tons.data.model.Aggregations
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.data.model.Product

data class SearchResponseModel(
    val hasMore: Boolean,
    val aggregations: Aggregations? = null,
    val products: List<Product>,
    val filters: List<FiltersRequest>
)
