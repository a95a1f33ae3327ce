/*
 * Changes the user's language. The stored credentials are copied with the new language and sent
 * through the repository's updateProfile on the repository dispatcher. Only when the response has
 * data are the in-memory credentials and the preferences rewritten to match.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

class AccountUseCase(
    val repository: RepositoryDependencies,
    private val credentialsHelper: CredentialsHelper
) {
    /** The dispatcher the account's requests run on (SaveAccountData). */
    val dispatcher get() = repository.dispatcher

    /** Whether the device's push token still has to go to the support chat (ZendeskFcmTokenSender clears it). */
    val sendState = MutableLiveData<Boolean>()

    suspend fun updateAccountLanguage(
        language: String
    ): Result<Profile> = run {
        (credentialsHelper.loadCredentials()?.copy(language = language)?.let { newCredentials ->
            val result = withContext(repository.dispatcher) {
                repository.updateProfile(newCredentials)
            }
            // A response without data becomes an Error. It carries the repository's throwable, or
            // an UnsupportedOperationException when there is none. Missing credentials give an
            // IllegalArgumentException and send no request.
            result.data?.let { data ->
                credentialsHelper.credentials = credentialsHelper.credentials?.copy(language = language)
                credentialsHelper.preferenceHelper.setCredentials(credentialsHelper.credentials)
                credentialsHelper.preferenceHelper.setLanguage(language)
                // The returned profile carries the requested language, whatever language the
                // response held.
                Result.Success(data.copy(language = language))
            } ?:
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        } ?: Result.Error(throwable = IllegalArgumentException("no credentials found")))
    }
}
