/*
 * Turns an avatar rendering into a new one built from it, with its image state set to an image
 * state updater made from the stored url and style.
 */
package app.core

internal class AvatarStateUpdater(private val avatarUrl: String, private val style: MessageBinding.Holder) : Function1<AvatarViewRendering, AvatarViewRendering> {
    override operator fun invoke(state: AvatarViewRendering): AvatarViewRendering {
        val updatedImageState = ImageStateUpdater(avatarUrl, style)
        val builder = state.toBuilder()
        builder.setImageState(updatedImageState)
        val newState = AvatarViewRendering(builder)
        return newState
    }
}
