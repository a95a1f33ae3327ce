/*
 * Holds an optional list of store products with its JSON:API links.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.Links

data class CollectionStoreProduct(
        val data: List<StoreProduct>? = null,
        val links: Links? = null
)
