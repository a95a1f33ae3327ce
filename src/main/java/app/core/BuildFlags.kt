package app.core

import com.tons.consumer.BuildConfig

object BuildFlags {
    /** True in debug builds, where the API client also gets its debug interceptors. */
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
