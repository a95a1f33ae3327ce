/*
 * Bundles the optional criteria for one product list request, such as store, category, search,
 * paging, price and filters, and flattens its filters into a string map.
 */
package ru.cynetro.tons.data.model.params

import java.math.BigDecimal

import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.FiltersRequest

data class ProductListParams(
    val productId: Int? = null,
    val storeId: Int? = null,
    val categoryId: Int? = null,
    val mainCategoryId: Int? = null,
    val categoryName: String? = null,
    val searchId: Int? = null,
    val searchQuery: String? = null,
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val filters: Filters? = null,
    val price: BigDecimal? = null,
    val discounted: Boolean? = null,
    val collectionUrl: String? = null,
    val subcategoryIds: String? = null,
    val filterTagId: Int? = null
){
    /**
     * Example output:
     * "filters[37]" = "88"
     * "filters[31]" = "160,161,157,163"
     */

    fun getFilterRequestsMap(): Map<String, String> {
        // Groups filter requests by filterOption and joins each group's ids with commas, writing a
        // null id as empty text, so ids 5 and null under option 2 give "5,". Null filters or a
        // null request list yield an empty map.
        return filters?.filtersRequests?.groupBy { it.filterOption }?.map { "filters[${it.key}]" to it.value.joinToString(",") { filter: FiltersRequest -> filter.id.orEmpty() } }?.toMap().orEmpty()
    }
}
