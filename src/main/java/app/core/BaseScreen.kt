package app.core

/**
 * A [StatefulController] that shows content in its machine's view state ([ListScreen]): starting refreshes it, and
 * [refresh] resets what is shown and [show]s the content anew inside [withUpdateView].
 */
abstract class BaseScreen : StatefulController() {
    /** What the screen shows now; null after [reset]. */
    var shown: Any? = null
        private set

    abstract fun refresh()

    override fun onStart() = refresh()

    fun withUpdateView(block: ViewState.() -> Unit) = viewState().block()

    fun reset() {
        shown = null
    }

    fun show(content: Any) {
        shown = content
    }
}
