/*
 * Nests a Customer under the JSON key "customer". Every customer field defaults to null, so
 * callers can name only the fields they set.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class UpdateExistingProfileRequest(
    val customer: Customer
) {
    data class Customer(
        @SerializedName("email") val email: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("iban") val iban: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("language") val language: String? = null
    )
}
