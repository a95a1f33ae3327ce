package ru.cynetro.tons.data.model.jsonapi

import app.core.ah3
import app.core.cv1
import app.core.f02
import app.core.ju1
import app.core.oj4
import app.core.zg3
import app.core.zh1

/**
 * id and title default to empty strings instead of null; links and products both name
 * store_products.
 */
@ju1(ignoreUnknown = true)
@oj4(value = "collection")
data class CollectionResponse(
    @zh1
    @cv1(value = "id")
    val id: String = "",

    @cv1(value = "title")
    val title: String = "",

    @zg3(resolve = true, value = "store_products")
    @cv1(value = "store_products")
    val products: List<StoreProduct>? = null,

    @ah3("store_products")
    @cv1(value = "links")
    val links: f02? = null
)
