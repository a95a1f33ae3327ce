package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.base.Result

suspend fun GetUserData.getUserData(): Result<Credentials> {
    val c = GetProfileV3Coroutine(this.repositoryBundle)
    val profileResult = withContext(this.repositoryBundle.dispatcher) { c.run() }
    // A missing profile ends the call with an error, falling back to NO_DATA when no cause is
    // given.
    val profile =
        profileResult.data ?: return Result.Error(
            throwable = profileResult.throwable
                ?: UnsupportedOperationException(ErrorMessages.NO_DATA)
        )
    val currentLocale = this.localeStore.language()
    val credentials = this.credentialsMapper.map(profile)
    // A profile already in the current locale counts as success; otherwise the language update
    // decides.
    val updateResult = if (profile.language == currentLocale) {
        Result.Success(profile)
    } else {
        this.languageUpdater.updateLanguage(currentLocale)
    }
    if (updateResult.data != null) {
        return Result.Success(credentials)
    } else {
        return Result.Error(
            throwable = updateResult.throwable
                ?: UnsupportedOperationException(ErrorMessages.NO_DATA)
        )
    }
}

/**
 * The signed-in customer's data from the server ([getUserData]): the profile through
 * [repositoryBundle], its credentials mapped by [credentialsMapper], the server told the app's
 * language ([localeStore]) through [languageUpdater] when it holds another.
 */
class GetUserData(
    val repositoryBundle: RepositoryBundle2,
    val localeStore: PreferenceHelper,
    val credentialsMapper: CredentialsHelper,
    val languageUpdater: ProfileRepository
) {
    /** The dispatcher the data loads on (AccountViewModel.fetchUserData). */
    val dispatcher get() = repositoryBundle.dispatcher
}
