/*
 * Unannotated holder for a product list, its pagination links and a title that defaults to empty.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.Links
import ru.cynetro.tons.data.model.Product

data class CollectionProduct(
    val data: List<Product>? = null,
    val links: Links? = null,
    val title: String = ""
)
