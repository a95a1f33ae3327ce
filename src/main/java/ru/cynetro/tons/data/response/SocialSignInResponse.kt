/*
 * Gson model of a social sign-in reply; most fields are nullable, and signInWay records the
 * sign-in type outside the JSON.
 */
package ru.cynetro.tons.data.response

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.SignInType

data class SocialSignInResponse(
        @SerializedName("message")
        val message: String,
        @SerializedName("customer_registration_referral_token")
        val customerRegistrationReferralToken: String? = "",
        @SerializedName("customer_details")
        val customerDetails: Profile? = null,
        @SerializedName("authentication_token")
        val authenticationToken: String? = "",
        @SerializedName("email")
        val email: String? = ""
) {
    /**
     * The Transient marker makes Gson's default settings skip this field, and as a var it can be
     * reassigned after parsing.
     */
    @Transient var signInWay: SignInType = SignInType.EMAIL
}
