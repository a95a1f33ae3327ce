package app.core

/** The short names the task copies print themselves with: a class's simple name, an object's identity hash in hex. */
object DebugStrings {
    fun classSimpleName(value: Any): String = value.javaClass.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
