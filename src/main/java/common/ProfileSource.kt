package common

import app.core.ProfileApi2
import app.core.ErrorMessages as Errors
import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

/** The signed-in customer's profile from the backend, loaded on [dispatcher]. */
class ProfileSource(
    val dispatcher: CoroutineDispatcher,
    private val profileApi: ProfileApi2
) {
    suspend fun loadProfile(): Result<Profile> {
        val result = profileApi.getProfileV3()
        val profile = result.data ?: return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(Errors.DEFAULT_MESSAGE))
        return Result.Success(profile.toProfileV1())
    }
}
