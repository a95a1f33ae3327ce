/*
 * Builds a new ImageViewerState from the given one. It keeps the caption, description and
 * resource, and takes the title and index from the source item.
 */
package app.core

internal class ImageViewerStateMapper(
    private val source: ImageItem,
    private val screenState: ConversationScreenState,
) : (ImageViewerState) -> ImageViewerState {

    /**
     * The background color is null when the screen state has no theme.
     */
    override operator fun invoke(imageViewerState: ImageViewerState): ImageViewerState = ImageViewerState(
        title = source.title,
        caption = imageViewerState.caption,
        description = imageViewerState.description,
        resource = imageViewerState.resource,
        index = source.index,
        backgroundColor = screenState.theme?.let { theme -> theme.getColor(theme.palette) },
    )
}
