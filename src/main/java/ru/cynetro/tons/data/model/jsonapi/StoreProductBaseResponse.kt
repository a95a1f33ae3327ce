package ru.cynetro.tons.data.model.jsonapi

import lib.JsonApiLinks

/**
 * A list of products plus links; either is null when the payload omits it.
 */
data class StoreProductBaseResponse(

        val data: List<StoreProduct>? = null,

        val links: JsonApiLinks? = null

)
