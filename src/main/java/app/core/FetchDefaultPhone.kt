/*
 * Loads the default phone on the repository's dispatcher, and a missing token or a null lookup
 * result throws UnauthorizedException.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.account.AccountViewModel

suspend fun AccountViewModel.fetchDefaultPhone() =
        withContext(phoneRepositories.dispatcher) {
            phoneRepositories.token?.let { token ->
                phoneRepositories.getDefaultPhone(token)
            } ?: throw UnauthorizedException()
        }
