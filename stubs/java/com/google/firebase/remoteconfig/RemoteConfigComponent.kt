// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent (firebase-config is not served here): hands out one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig

import android.content.Context

class RemoteConfigComponent(private val context: Context) {
    private val instances = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = instances.getOrPut(namespace) { FirebaseRemoteConfig(context) }
}
