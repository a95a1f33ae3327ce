package app.core

/** Shows a one-line message on a fragment's screen (a short toast, as BaseFragment shows errors). */
object MessageDisplay {
    fun show(fragment: BaseFragment, message: String) = fragment.showErrorMessage(message)
}
