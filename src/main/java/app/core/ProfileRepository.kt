package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateExistingProfileRequest

/**
 * Profile updates of the signed-in customer.
 */
class ProfileRepository(private val api: ProfileApi) {

    /** The server told the app's [language] ([updateLanguage]), as refreshUserData calls it; the answer is the profile. */
    suspend fun fetch(language: String) = updateLanguage(language)

    /** Sends only the language; the other profile fields stay as they are on the server. */
    suspend fun updateLanguage(language: String): Result<Profile> = safeApiCall {
        api.updateProfile(UpdateExistingProfileRequest(UpdateExistingProfileRequest.Customer(language = language)))
    }

    /** Sends the given customer fields; fields left null stay as they are on the server. */
    suspend fun updateProfile(customer: UpdateExistingProfileRequest.Customer): Result<Profile> = safeApiCall {
        api.updateProfile(UpdateExistingProfileRequest(customer))
    }
}
