package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zh1

/**
 * Every field defaults to null; the key title is read into name.
 */
@oj4("store_product_filter_option")
data class FilterOption(
    @zh1
    @cv1("id")
    val id: String? = null,
    @cv1("count")
    val count: Int? = null,
    @cv1("filtering_option")
    val filteringOption: String? = null,
    @cv1("object_id")
    val objectId: Int? = null,
    @cv1("title")
    val name: String? = null
)
