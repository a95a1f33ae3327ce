/*
 * Maps an avatar rendering to a new one, rebuilt from its builder with a TextActionRenderer for
 * the given text and action.
 */
package app.core

class RenderFunction(private val text: String, private val action: RenderView.Action) : Function1<AvatarViewRendering, AvatarViewRendering> {
    override fun invoke(rendering: AvatarViewRendering): AvatarViewRendering {
        val builder = rendering.toBuilder()
        builder.withRenderer(TextActionRenderer(text, action))
        return AvatarViewRendering(builder)
    }
}
