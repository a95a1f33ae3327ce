/*
 * Loads the profile on the repository's dispatcher, sends its JWT as a login event when there is
 * one, and fetches the push token. On success it records the token and clears the pending-update
 * flag. Every failure becomes a Result.Error that carries the first known throwable or a default
 * UnsupportedOperationException.
 */
package common

import app.core.ErrorMessages as Errors
import app.core.ZendeskActionRegistry as EventDispatcher
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

class ZendeskRegisterUserInvoke(
        private val registerUser: ZendeskRegisterUser
) {
    suspend operator fun invoke(): Result<String> {
        val repository = registerUser.profileRepository
        val profileResult: Result<Profile> =
            withContext(repository.dispatcher) { repository.loadProfile() }

        // Falls back to the profile error when there is no profile or no token result
        val tokenResult: Result<String>? = profileResult.data?.let { profile ->
            profile.zendeskJwt?.let { zendeskJwt ->
                EventDispatcher.dispatch(
                    "Login",
                    JwtEvent(zendeskJwt)
                )
            }

            // This token result becomes tokenResult whether or not a JWT was dispatched.
            PushTokens.getToken(FirebaseMessaging.getInstance())
        }
        // The profile's throwable takes priority here; a missing one gives the default exception.
        val result: Result<String> = tokenResult ?: Result.Error(
            throwable = profileResult.throwable ?: UnsupportedOperationException(Errors.DEFAULT_MESSAGE)
        )

        val token = result.data
        // The update-required preference is cleared only on success, and a failed run leaves it as
        // it was.
        return if (token != null) {
            PushTokenRegistry.update(token)
            registerUser.preferences.setPushTokenUpdateRequired(false)
            Result.Success(token)
        } else {
            Result.Error(
                throwable = result.throwable ?: UnsupportedOperationException(Errors.DEFAULT_MESSAGE)
            )
        }
    }
}
