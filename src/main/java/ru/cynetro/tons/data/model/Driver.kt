package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * The JSON key "name" maps to fullName. All four fields are non-null.
 */
data class Driver(
    @field:JsonFieldName("id")
    val id: Int,
    @field:JsonFieldName("name")
    val fullName: String,
    @field:JsonFieldName("phone")
    val phone: String,
    @field:JsonFieldName("photo")
    val photo: String
)
