package ru.cynetro.tons.data.request

import app.core.JsonFieldName

data class UpdateExistingProfileRequest(
    val customer: Customer
) {
    /**
     * Every field defaults to null, so a Customer can be built from any subset of named arguments.
     */
    data class Customer(
        @JsonFieldName("email") val email: String? = null,
        @JsonFieldName("first_name") val firstName: String? = null,
        @JsonFieldName("last_name") val lastName: String? = null,
        @JsonFieldName("iban") val iban: String? = null,
        @JsonFieldName("phone") val phone: String? = null,
        @JsonFieldName("language") val language: String? = null
    )
}
