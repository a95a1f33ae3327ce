/*
 * Optional inputs for a special request, each defaulting to null so callers set only what applies.
 */
package ru.cynetro.tons.data.model.params

data class SpecialRequestParams(
    val name: String? = null,
    val photos: List<String>? = null,
    val quantity: String? = null,
    val description: String? = null,
    val storeId: Int? = null,
    val orderId: Int? = null,
    val itemId: Int? = null
)
