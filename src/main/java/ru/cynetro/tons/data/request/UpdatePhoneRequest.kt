/*
 * Gson request body for updating a phone entry, sending each field under its snake_case JSON key.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class UpdatePhoneRequest(
    @SerializedName("label")
    val label: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("contact_preference")
    val contactPreference: String
)
