// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config is not served here): keeps the last container in memory; nothing is written to disk.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigCacheClient {
    @Volatile
    var container: ConfigContainer? = null
        private set

    fun put(configContainer: ConfigContainer): Task<ConfigContainer> {
        container = configContainer
        return Tasks.forResult(configContainer)
    }
}
