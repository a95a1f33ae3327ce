package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Credentials (
    @SerializedName("consumerId") val consumerId: Long = 0L,

    @SerializedName("email") val email: String,
    @SerializedName("authToken") val authToken: String? = "",
    @SerializedName("firstName") val firstName: String? = "",
    @SerializedName("lastName") val lastName: String? = "",
    @SerializedName("iban") val iban: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("language") val language: String? = ""
) {
    /**
     * Names are passed as arguments, so a null part prints as "null", e.g. "Ann null".
     */
    fun getFullName() = String.format(Locale.getDefault(), "%s %s", firstName, lastName)
}
