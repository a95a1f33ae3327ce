package app.core

import android.content.Context
import common.ProfileSource
import common.ZendeskRegisterUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

/**
 * Shared services bundled so they are passed around as one object.
 */
class AppDependencies(
    val context: Context,
    val pushTokenHolder: PushTokenHolder,
    val profileApi: ProfileApi2,
    val storeInfo: StoreInfo,
    val credentialsHelper: CredentialsHelper,
    val dispatcher: CoroutineDispatcher,
    val authRepository: AuthRepository
) {
    /** The signed-in customer's profile loads through it (GetProfileV3Coroutine). */
    val profileSource get() = ProfileSource(dispatcher, profileApi)

    /** The session's token is kept with the credentials (LogInCoroutine). */
    val sessionStore get() = credentialsHelper

    /** Loads and keeps the signed-in profile (LogInCoroutine: [saveProfile]). */
    val profileStore get() = this

    /** Drops what the previous session kept (LogInCoroutine: [clear]). */
    val cacheCleaner get() = this

    /**
     * Loads the signed-in profile and keeps it with the credentials (names, phone, language); analytics and
     * support chat learn who signed in.
     */
    suspend fun saveProfile(): Result<Profile> {
        val result = withContext(profileSource.dispatcher) { profileSource.loadProfile() }
        result.data?.let { profile ->
            credentialsHelper.setProfile(profile)
            AnalyticsTracker.identify(profile)
            ZendeskRegisterUser(profileSource, storeInfo)()
        }
        return result
    }

    /** The order ids kept for the previous session go: the signed-in customer's carts are their own. */
    fun clear() = storeInfo.clearOrderIds()
}
