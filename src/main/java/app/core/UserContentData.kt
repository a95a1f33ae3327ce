package app.core

/**
 * Name and email are nullable and may be absent.
 */
data class UserContentData(
    val isConsumer: Boolean,
    val userName: String?,
    val userEmail: String?
)
