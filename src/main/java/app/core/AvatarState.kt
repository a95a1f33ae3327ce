package app.core

/**
 * Sealed, so exhaustive when-expressions must handle both Empty and User.
 */
sealed class AvatarState {
    object Empty : AvatarState()
    data class User(val avatarUrl: String) : AvatarState()

    companion object {
        /** Nobody is shown: Empty under the name the conversation screen's state gives it. */
        @JvmField
        val None: AvatarState = Empty
    }
}
