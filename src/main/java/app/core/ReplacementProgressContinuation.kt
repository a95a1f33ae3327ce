/*
 * Runs the given suspend message once and returns its Result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

suspend fun handleReplacementProgress(message: suspend () -> Result<Any>) = run {
    message.invoke()
}
