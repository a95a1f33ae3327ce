package app.core

internal interface LogWriter {
    val level: Int

    /**
     * t is null when no exception goes with the message.
     */
    fun log(tag: String, priority: Int, message: String, t: Throwable?)
}
