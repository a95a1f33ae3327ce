package app.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences, with in-memory caches of the flags read most often.
 */
class PreferenceHelper(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("tons_pref_file", Context.MODE_PRIVATE)

    /** Cached KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION; null until first written. */
    var requiredShowAdvertisePermission: Boolean? = null
}
