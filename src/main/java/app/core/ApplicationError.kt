/*
 * Wraps a cause in an Error that must also carry a message.
 */
package app.core

class ApplicationError(
    message: String,
    cause: Throwable
) : Error(message, cause)
