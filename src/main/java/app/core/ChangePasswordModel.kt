/*
 * Holds the current, new and repeated new passwords for a password change.
 */
package app.core

data class ChangePasswordModel(
    val password: String,
    val newPassword: String,
    val repeatNewPassword: String
)
