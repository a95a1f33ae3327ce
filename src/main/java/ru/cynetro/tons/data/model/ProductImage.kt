package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Neither URL is nullable or defaulted, so both must be supplied.
 */
data class ProductImage(
    @field:JsonFieldName("image")
    val image: String,
    @field:JsonFieldName("thumbnail")
    val thumbnail: String
)
