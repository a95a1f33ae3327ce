/*
 * Builds a new receipt state from the given one, with the image viewer state passed through an
 * ImageViewerStateMapper that uses the same dependencies and screen state, and the stop task
 * replaced by a WorkerStopTask.
 */
package app.core

class RenderingTransform(
    val dependencies: ImageViewerDependencies,
    val screenState: ConversationScreenState
) : (Any?) -> ReceiptState {
    override fun invoke(rendering: Any?): ReceiptState {
        val currentRendering = rendering as ReceiptState
        val builder = ReceiptState.Builder()
        builder.stopTask = currentRendering.stopTask
        builder.imageViewerState = currentRendering.imageViewerState
        builder.imageViewerState = ImageViewerStateMapper(dependencies, screenState).invoke(builder.imageViewerState) as ImageViewerState
        builder.stopTask = WorkerStopTask(dependencies)
        return ReceiptState(builder)
    }
}
