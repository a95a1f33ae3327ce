package app.core

interface Logger5 {
    val level: Int

    /**
     * t is null when no exception goes with the message.
     */
    fun log(tag: String, priority: Int, message: String, t: Throwable?)

    companion object {
        /** A warning line of the chat UI (a rendering missing a callback, say), through the chat SDK's [Logger]. */
        fun log(tag: String, message: String) = Logger.log(Logger.Priority.WARN, tag, message)
    }
}
