package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zg3
import app.core.zh1

/**
 * Unlike DeliveryAddressResponse, the fields are read-only. subcategoryIds holds Int values while
 * id and categoryId are String, and every field may be null.
 */
@oj4("department")
@ju1(ignoreUnknown = true)
data class Department(
        @cv1("id")
        @zh1
        val id: String? = null,
        @cv1("category_id")
        val categoryId: String? = null,
        @cv1("category_title")
        val categoryTitle: String? = null,
        @cv1("subcategory_ids")
        val subcategoryIds: List<Int>? = null,
        @cv1("discounted")
        val discounted: Boolean? = null,
        @cv1("store_products")
        @zg3(value = "store_products", resolve = true)
        val storeProducts: List<StoreProduct>? = null
)
