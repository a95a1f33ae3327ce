package app.core

/**
 * Name and email are nullable and may be absent.
 */
data class UserContentData(
    val isConsumer: Boolean,
    val userName: String?,
    val userEmail: String?
) {
    /** The menu's names for the three values. */
    val isLoggedIn get() = isConsumer
    val name get() = userName
    val email get() = userEmail
}
