package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zh1

/**
 * All fields are nullable and default to null, so callers must handle a missing image or
 * thumbnail.
 */
@oj4("product_photo")
data class ProductPhoto(
    @field:zh1
    @cv1("id")
    val id: String? = null,
    @cv1("image")
    val image: String? = null,
    @cv1("thumbnail")
    val thumbnail: String? = null
)
