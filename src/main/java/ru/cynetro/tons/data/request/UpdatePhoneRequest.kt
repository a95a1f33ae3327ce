package ru.cynetro.tons.data.request

import app.core.JsonFieldName

/**
 * All four fields are non-null, so every update carries each value.
 */
data class UpdatePhoneRequest(
    @JsonFieldName("label")
    val label: String,
    @JsonFieldName("default")
    val default: Boolean,
    @JsonFieldName("phone_number")
    val phoneNumber: String,
    @JsonFieldName("contact_preference")
    val contactPreference: String
)
