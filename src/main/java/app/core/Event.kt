package app.core

/**
 * A value delivered once: the first getContentIfNotHandled returns it, later calls return null.
 */
open class Event<out T>(@get:JvmName("contentValue") val content: T) {

    var hasBeenHandled = false
        private set

    open fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    /** The same read, under the other names callers use. */
    val contentIfNotHandled: T? @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()
    fun contentIfNotHandled(): T? = getContentIfNotHandled()
    fun consume(): T? = getContentIfNotHandled()
    fun getContent(): T? = getContentIfNotHandled()
    fun asValue(): T? = getContentIfNotHandled()

    /** Returns the content even if it was already handled. */
    fun peekContent(): T = content
}
