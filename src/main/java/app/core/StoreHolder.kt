package app.core

/**
 * The process-wide StoreInfo, set once the application context is attached.
 */
object StoreHolder {
    var storeInfo: StoreInfo? = null
}
