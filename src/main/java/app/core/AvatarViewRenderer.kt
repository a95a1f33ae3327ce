/*
 * Returns a copy of the given avatar rendering whose URL mapper is replaced by an ImageUrlMapper
 * built from the store-front image item.
 */
package app.core

class AvatarViewRenderer(private val item: StoreFrontItem.Image) : (AvatarViewRendering) -> AvatarViewRendering {
    override fun invoke(avatarViewRendering: AvatarViewRendering): AvatarViewRendering {
        val replacer = ImageUrlMapper(item)

        return AvatarViewRendering(
            avatarViewRendering.toBuilder().apply {
                urlMapper = replacer
            }
        )
    }
}
