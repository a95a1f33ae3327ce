package app.core

/** An avatar view's parts. */
object AvatarView {
    /** What an avatar view shows: the avatar's image state. */
    data class Rendering(val state: AvatarImageState? = null)
}
