/*
 * Runs one step on a paging controller's RecyclerView. It optionally clears focus from the view at
 * position, runs a ChannelReceiveAction built from duration and offset, then passes the view found
 * at index duration to onViewReady.
 */
package app.core

internal class ViewFocusClearTask(
    private val clearFocus: Boolean,
    private val controller: PagingController<Any>,
    private val position: Int,
    private val duration: Int,
    private val offset: Int
) : () -> Unit {

    override fun invoke() {
        if (clearFocus) {
            controller.recyclerView.findViewAt(position)?.clearFocus()
        }

        val postingAction = ChannelReceiveAction(controller, duration, offset)
        postingAction.invoke()

        // Hand the view now found at the target position to the controller
        controller.recyclerView.findViewAt(duration)?.let {
            // Nothing is passed when no view exists at that index.
            controller.onViewReady(it)
        }
    }
}
