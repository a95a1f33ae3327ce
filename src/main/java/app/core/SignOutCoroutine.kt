/*
 * Signs the user out through the profile repository and, on success, tells the navigator.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.home.HomeViewModel

internal class SignOutCoroutine(
    private val model: HomeViewModel
) {
    suspend fun run(): Result<Unit> {
        val result: Result<Unit> = with(model) { profileRepository.signOut() }
        // Non-null data counts as success, and the navigator's return value becomes the result.
        return if (result.data != null) {
            with(model) { navigator.signedOut() }
        } else {
            // Keeps the repository's throwable when there is one, otherwise uses a fallback.
            Result.Error(
                throwable = result.throwable ?: UnsupportedOperationException(LoginPermissions.signOutError)
            )
        }
    }
}
