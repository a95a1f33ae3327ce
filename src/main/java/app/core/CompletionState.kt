package app.core

import com.tons.consumer.BuildConfig

object CompletionState {
    /** True in debug builds: crash collection goes off, strict mode and SDK logging go on. */
    @JvmStatic
    fun isDebuggable(): Boolean = BuildConfig.DEBUG

    /** True in debug builds: the rooted-device alert is not shown. */
    @JvmStatic
    fun isRootAlertSuppressed(): Boolean = BuildConfig.DEBUG
}
