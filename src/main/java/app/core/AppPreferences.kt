package app.core

/** Holds the preference helper created before any activity's onCreate. */
object AppPreferences {
    @JvmStatic
    var helper: PreferenceHelper? = null
}
