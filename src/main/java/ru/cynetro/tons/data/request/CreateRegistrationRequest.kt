/*
 * Registration request that nests the customer's sign-up fields under "customer" next to an
 * optional referral token, each written by Gson under its annotated key. The nested Customer can
 * also be turned into a Profile.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName
import ru.cynetro.tons.data.model.Profile

data class CreateRegistrationRequest(
    @SerializedName("customer")
    val customer: Customer,

    @SerializedName("customer_registration_referral_token")
    val referralToken: String? = null
) {
    data class Customer(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("password_confirmation")
        val passwordConfirmation: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("phone")
        val phone: String
    ) {
        /**
         * Copies the names, language and phone into a Profile. The id is set to 0, the email is
         * not carried over, and both password fields are left out.
         */
        fun asProfile() = Profile(
            id = 0,
            firstName = firstName,
            lastName = lastName,
            language = language,
            email = "",
            phone = phone,
        )
    }
}
