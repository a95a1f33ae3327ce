/*
 * Runs a password restore request for the email on the repository's dispatcher and returns
 * whatever the request yields.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel

class RequestRestorePasswordCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
) {
    suspend fun run(): Any? {
        val repository = viewModel.repository
        // The email is paired with a fixed reset page address, and the request receives the pair
        // as one key.
        val key = email to "https://store.example/reset-password"

        return withContext(repository.dispatcher) { RestorePasswordRequest(key, repository).invoke() }
    }
}
