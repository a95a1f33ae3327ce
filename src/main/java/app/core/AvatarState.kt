package app.core

/**
 * Sealed, so exhaustive when-expressions must handle both Empty and User.
 */
sealed class AvatarState {
    object Empty : AvatarState()
    data class User(val avatarUrl: String) : AvatarState()
}
