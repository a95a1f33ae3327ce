package app.core

/** The chat UI's warning lines (a rendering missing a callback, say), through the chat SDK's [Logger]. */
object LogWriter {
    fun log(tag: String, message: String) = Logger.log(Logger.Priority.WARN, tag, message)
}
