/*
 * Runs FetchUserDataCoroutine on the user repository's dispatcher and suspends the caller until it
 * returns its Any? result.
 */
package o

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.account.AccountViewModel

/**
 * Coroutine block of AccountViewModel.fetchUserData.
 */
suspend fun AccountViewModel.fetchUserData(): Any? {
    val repository = userRepository
    return withContext(
        repository.dispatcher,
        FetchUserDataCoroutine(
            repository,
            null
        )
    )
}
