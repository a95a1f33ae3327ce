package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Amounts are kept as strings, and any of them may be null.
 */
data class Charges (
    @JsonFieldName("original_charge") val originalCharge: String?,
    @JsonFieldName("refunded") val refunded: String?,
    @JsonFieldName("total_charged") val totalCharged: String?,
    @JsonFieldName("service_charge") val serviceCharge: String?
)
