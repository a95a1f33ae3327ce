// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served here): only what the app reads, the context and the defaults cache; it fetches nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigCacheClient

class FirebaseRemoteConfig(@JvmField val context: Context) {
    @JvmField
    val defaultConfigsCache = ConfigCacheClient()
}
