package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import java.util.Locale

data class Credentials (
    @JsonFieldName("consumerId") val consumerId: Long = 0L,

    @JsonFieldName("email") val email: String,
    @JsonFieldName("authToken") val authToken: String? = "",
    @JsonFieldName("firstName") val firstName: String? = "",
    @JsonFieldName("lastName") val lastName: String? = "",
    @JsonFieldName("iban") val iban: String? = "",
    @JsonFieldName("phone") val phone: String? = "",
    @JsonFieldName("language") val language: String? = ""
) {
    /**
     * Names are interpolated first, so a null part prints as "null", e.g. "Ann null".
     */
    fun getFullName() = String.format(Locale.getDefault(), "$firstName $lastName")
}
