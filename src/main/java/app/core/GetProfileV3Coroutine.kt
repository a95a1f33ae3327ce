package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

class GetProfileV3Coroutine(
    private val bundle: RepositoryBundle2
) : suspend (CoroutineScope) -> Result<Profile> {
    /** The same load as a block to run in a scope (withContext), as the analytics identification runs it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /** The same load, as GetUserData runs it. */
    suspend fun run() = invoke()

    suspend operator fun invoke(): Result<Profile> {
        val result = bundle.profileApi.getProfileV3()

        // No data counts as an error even without a throwable; the fallback exception then
        // supplies one.
        return result.data?.run {
            val profile = toProfileV1()

            Result.Success(profile)
        } ?: Result.Error(null, result.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
    }
}
