// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served here): only what the app reads, the context, the defaults cache and the values in it; it fetches nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigCacheClient

class FirebaseRemoteConfig(@JvmField val context: Context) {
    @JvmField
    val defaultConfigsCache = ConfigCacheClient()

    /** The value for key; nothing is fetched, so it is the default one, else "". */
    fun getString(key: String): String = defaultConfigsCache.container?.configs?.optString(key, "") ?: ""

    /** The value for key read as a boolean the way Remote Config reads it; false when there is none. */
    fun getBoolean(key: String): Boolean =
        getString(key).lowercase() in listOf("1", "true", "t", "yes", "y", "on")
}
