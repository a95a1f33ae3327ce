/*
 * Pairs a decoded list of store products with the document's links; both may be null.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.Links

data class StoreProductBaseResponse(

        val data: List<StoreProduct>? = null,

        val links: Links? = null

)
