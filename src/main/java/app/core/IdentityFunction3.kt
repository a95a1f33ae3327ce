/*
 * A Transformer that hands back the AvatarViewRendering it receives, unchanged.
 */
package app.core

object IdentityFunction3: Transformer<AvatarViewRendering, AvatarViewRendering> {
    override fun invoke(rendering: AvatarViewRendering): AvatarViewRendering {
        return rendering
    }
}
