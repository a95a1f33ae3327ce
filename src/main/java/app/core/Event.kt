package app.core

/**
 * A value delivered once: the first getContentIfNotHandled returns it, later calls return null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    /** Returns the content even if it was already handled. */
    fun peekContent(): T = content
}
