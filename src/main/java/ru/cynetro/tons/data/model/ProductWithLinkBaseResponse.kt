/*
 * Pairs a list of products with its JSON:API links, both optional.
 */
package ru.cynetro.tons.data.model

import com.github.jasminb.jsonapi.Links

data class ProductWithLinkBaseResponse(
    val data: List<Product>? = null,
    val links: Links? = null
)
