package app.core

import android.app.Activity

/**
 * Uncaught-exception handler of a screen: closes the screen, then hands the exception on to the
 * handler that was the default when this one was made.
 */
class CrashHandler(private val activity: Activity) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        activity.finish()
        previous?.uncaughtException(thread, throwable)
    }
}
