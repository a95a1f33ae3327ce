package app.core

import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

class AccountUseCase(
    private val repository: RepositoryDependencies,
    private val credentialsHelper: CredentialsHelper,
    private val preferences: Preferences
) {
    /**
     * The server is updated first; credentials and language are stored locally only when it
     * returns data. Missing credentials give an error without any request.
     */
    suspend fun updateAccountLanguage(
        language: String
    ): Result<Profile> = withContext(preferences) {
        (credentialsHelper.currentCredentials()?.copy(language = language)?.let { newCredentials ->
            val result = withContext(repository.dispatcher) {
                repository.updateProfile(newCredentials)
            }
            result.data?.let { data ->
                credentialsHelper.credentials = credentialsHelper.credentials?.copy(language = language)
                credentialsHelper.preferences.saveCredentials(credentialsHelper.credentials)
                credentialsHelper.preferences.saveLanguage(language)
                // The returned profile carries the requested language whatever the server sent.
                Result.Success(data.copy(language = language))
            } ?:
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(unknownErrorMessage))
        } ?: Result.Error(throwable = IllegalArgumentException("no credentials found")))
    }
}
