/*
 * Sends profile updates, password changes and profile reads through ApiService. The update and the
 * password change go through safeApiCall, while the profile read goes through callDocument and
 * asks only for a fixed list of fields.
 */
package app.core

import ru.cynetro.tons.data.model.ChangePasswordData
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.ProfileV3
import ru.cynetro.tons.data.request.ChangePasswordRequest
import ru.cynetro.tons.data.request.UpdateExistingProfileRequest

class ProfilesRemoteRepository(private val api: ApiService) : ProfileApi2 {

    /**
     * Only the email is trimmed before sending. The other fields are sent exactly as given, and
     * failures come back through safeApiCall as a Result.
     */
    override suspend fun updateExistingProfile(credentials: Credentials): Result<Profile> = safeApiCall {
        api.updateProfile(
            UpdateExistingProfileRequest(
                UpdateExistingProfileRequest.Customer(
                    email = credentials.email.trim().toString(),
                    firstName = credentials.firstName,
                    lastName = credentials.lastName,
                    iban = credentials.iban,
                    phone = credentials.phone,
                    language = credentials.language
                )
            )
        )
    }

    /**
     * The request takes the new password and its confirmation before the current one, the reverse
     * of this method's parameter order, and nothing here checks that the two match.
     */
    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirm: String
    ): Result<Message> = safeApiCall {
        val request =
            ChangePasswordRequest(ChangePasswordData(newPassword, passwordConfirm, currentPassword))
        api.changePassword(request)
    }

    override suspend fun getProfileV3(): Result<ProfileV3> = callDocument {
        api.getProfileV3(PROFILE_FIELDS)
    }

    companion object {
        /**
         * setOf keeps insertion order, so the fields are sent in the order listed, joined by
         * commas without spaces once when the companion loads.
         */
        private val PROFILE_FIELDS = setOf(
            "id", "first_name", "last_name", "email", "language", "iban",
            "android_hmac_hash", "phone", "blocked", "user_id", "customer_id", "zendesk_messenger_jwt"
        ).joinToString(",")
    }
}
