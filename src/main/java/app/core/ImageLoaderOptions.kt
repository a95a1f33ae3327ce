package app.core

/**
 * @param addLastModifiedToFileCacheKey Uses the file's last modified time for the disk cache key.
 * @param launchInterceptorChainOnMainThread Launch interceptor chain on main thread.
 * @param networkObserverEnabled Used to enable/disable the network connectivity observer.
 */
data class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    internal val launchInterceptorChainOnMainThread: Boolean = true,
    internal val networkObserverEnabled: Boolean = true
)
