package app.core

import android.util.Log

/**
 * The support-chat SDK's logger: writes to the device log under the caller's tag. Debug, info and
 * warning lines are written only while [loggable] is on; errors always are.
 */
object Logger {

    /** Debuggable builds turn it on at start. */
    @JvmStatic
    var loggable = false

    enum class Priority(val level: Int) {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
    }

    @JvmStatic
    fun log(priority: Priority, tag: String, message: String?, throwable: Throwable? = null) {
        if (priority != Priority.ERROR && !loggable) return
        Log.println(priority.level, tag, message.orEmpty() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    @JvmStatic
    fun d(tag: String, message: String) = log(Priority.DEBUG, tag, message)

    /** An information line under the tag (the form the kit's processors call). */
    @JvmStatic
    fun log(tag: String, message: String) = log(Priority.INFO, tag, message)

    @JvmStatic
    fun debug(tag: String, message: String) = log(Priority.DEBUG, tag, message)

    @JvmStatic
    fun e(tag: String, message: String) = log(Priority.ERROR, tag, message)

    @JvmStatic
    fun logError(tag: String, message: String) = log(Priority.ERROR, tag, message)

    @JvmStatic
    fun warn(tag: String, message: String) = log(Priority.WARN, tag, message)

    @JvmStatic
    fun info(tag: String, message: String) = log(Priority.INFO, tag, message)

    /** A call on the SDK before it was initialised: nothing runs, the error says why. */
    @JvmStatic
    fun logNoOp(tag: String, message: String?) = log(Priority.ERROR, tag, message)

    /** The Facebook SDK's form ([AppIndexCallback]): written by the SDK's logger for its behaviour of that name. */
    @JvmStatic
    fun log(behavior: LogBehavior, tag: String, message: String) =
        com.facebook.internal.Logger.log(com.facebook.LoggingBehavior.valueOf(behavior.name), tag, message)
}

/** Logs a warning of the conversation UI ([Logger.warn]). */
fun warn(tag: String, message: String) = Logger.warn(tag, message)
