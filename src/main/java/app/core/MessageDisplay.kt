package app.core

/** Shows a one-line message on a fragment's screen (a short toast, as BaseFragment shows errors). */
object MessageDisplay {
    fun show(fragment: BaseFragment, message: String) = fragment.showErrorMessage(message)
}

/** Another name for [MessageDisplay] (StringEventObserver shows the favourites page's messages by it). */
typealias Messages = MessageDisplay

/** Shows a message on a page, as LiveStringObserver shows the browse page's messages ([MessageDisplay.show]). */
fun showError(fragment: BaseFragment, message: String) = MessageDisplay.show(fragment, message)
