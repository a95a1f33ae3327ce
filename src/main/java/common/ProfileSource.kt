package common

import app.core.GetProfileV3Coroutine
import app.core.ProfileApi2
import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

/**
 * The signed-in customer's profile from the backend, loaded on [dispatcher] through the first
 * commit's [GetProfileV3Coroutine] (which names this bundle RepositoryBundle2).
 */
class ProfileSource(
    val dispatcher: CoroutineDispatcher,
    val profileApi: ProfileApi2
) {
    suspend fun loadProfile(): Result<Profile> = GetProfileV3Coroutine(this)()

    /** The same load, as the token sign-in calls it. */
    suspend fun fetchProfile() = loadProfile()
}
