/*
 * Declares one suspending password-restore request returning a Result of Message, with a default
 * method that delegates to it.
 */
package app.core

import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.base.Result

interface MessagesApi {

    suspend fun requestRestorePassword(
        email: String,
        phone: String
    ): Result<Message>

    /** The request ([requestRestorePassword]) as RestorePasswordRequest calls it. */
    suspend fun restorePassword(email: String, url: String) = requestRestorePassword(email, url)
}
