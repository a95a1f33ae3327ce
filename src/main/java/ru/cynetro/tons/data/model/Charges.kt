/*
 * Charge figures mapped from snake_case JSON keys, each kept as a nullable String rather than a
 * number.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Charges (
    @SerializedName("original_charge") val originalCharge: String?,
    @SerializedName("refunded") val refunded: String?,
    @SerializedName("total_charged") val totalCharged: String?,
    @SerializedName("service_charge") val serviceCharge: String?
)
