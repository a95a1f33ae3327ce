/*
 * Carries an auth token together with its email.
 */
package app.core

data class LoginTokenEmailModel(
    val authToken: String,
    val email: String
)
