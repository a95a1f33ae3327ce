/*
 * Returns a copy of the header state with the image size the viewer holds at call time.
 */
package app.core

class ProcessorStateUpdater(private val controller: ImageViewerController) : (ConversationHeaderState) -> ConversationHeaderState {
    override fun invoke(state: ConversationHeaderState) = state.copy(
        imageWidth = controller.viewer.state.width,
        imageHeight = controller.viewer.state.height
    )
}
