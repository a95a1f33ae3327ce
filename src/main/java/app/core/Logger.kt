package app.core

import android.util.Log

/** Logging of the conversation UI pieces, to the platform log. */
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/** Logs a warning of the conversation UI ([Logger.warn]). */
fun warn(tag: String, message: String) = Logger.warn(tag, message)
