/*
 * Runs signOut on the repository's dispatcher; with data present it returns
 * sessionStore.signOutSuccess(), otherwise an Error carrying the result's throwable or an
 * UnsupportedOperationException.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

suspend fun ProfileViewModel.signOutContinuation(): Result<Unit> {
    val repository = this.repository
    val result = withContext(repository.dispatcher) {
        repository.signOut()
    }
    return result.data?.let {
        sessionStore.signOutSuccess()
    } ?: Result.Error(
        throwable = result.throwable
            ?: UnsupportedOperationException(LoginPermissions.UNSUPPORTED_MESSAGE)
    )
}
