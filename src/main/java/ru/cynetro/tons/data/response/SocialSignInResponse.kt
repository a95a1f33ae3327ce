package ru.cynetro.tons.data.response

import app.core.JsonFieldName
import kotlin.jvm.Transient
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.SignInType

/**
 * Only message is required; the constructor fills omitted fields with their defaults.
 */
data class SocialSignInResponse(
        @JsonFieldName("message")
        val message: String,
        @JsonFieldName("customer_registration_referral_token")
        val customerRegistrationReferralToken: String? = "",
        @JsonFieldName("customer_details")
        val customerDetails: Profile? = null,
        @JsonFieldName("authentication_token")
        val authenticationToken: String? = "",
        @JsonFieldName("email")
        val email: String? = ""
) {
    /**
     * Transient and outside the constructor; it stays EMAIL until assigned.
     */
    @Transient var signInWay: SignInType = SignInType.EMAIL
}
