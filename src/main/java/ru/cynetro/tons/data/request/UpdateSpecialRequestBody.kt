package ru.cynetro.tons.data.request

import app.core.JsonFieldName

/**
 * Every field is nullable, so an update may leave any of them unset.
 */
data class UpdateSpecialRequestBody(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("quantity")
    val quantity: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("special_request_photos")
    val photos: List<String>?
)
