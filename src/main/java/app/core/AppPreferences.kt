package app.core

/** The process-wide preferences, under the name the activities use: StoreHolder's one instance. */
object AppPreferences {
    @JvmStatic
    var helper: PreferenceHelper?
        get() = StoreHolder.storeInfo
        set(value) { StoreHolder.storeInfo = value }
}
