package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateExistingProfileRequest

/**
 * Holds the profile API together with the dispatcher passed alongside it.
 */
class RepositoryDependencies(val profileApi: ProfileApi,
                             val dispatcher: CoroutineDispatcher) {

    /** Sends the credentials as the new profile (updateProfileContinuation). */
    suspend fun updateProfile(credentials: Credentials): Result<Profile> = updateProfileContinuation(this, credentials)

    /** The account's edited credentials saved on the server ([updateProfile]), as SaveAccountData calls it. */
    suspend fun saveCredentials(credentials: Credentials) = updateProfile(credentials)
}

/** Sends the customer fields of the credentials as the new profile. */
suspend fun ProfileApi.updateProfile(credentials: Credentials): Result<Profile> = safeApiCall {
    updateProfile(UpdateExistingProfileRequest(UpdateExistingProfileRequest.Customer(
        credentials.email, credentials.firstName, credentials.lastName, credentials.iban,
        credentials.phone, credentials.language)))
}
