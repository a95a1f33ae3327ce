// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config is not served here): keeps the last container in memory; nothing is written to disk.
package com.google.firebase.remoteconfig.internal

import app.core.ChainedStateUpdate
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigCacheClient {
    /** The task holding the container last put, as the app's ChainedStateUpdate stores it. */
    @JvmField
    @Volatile
    var pendingTask: Task<ConfigContainer>? = null

    val container: ConfigContainer?
        get() = pendingTask?.takeIf { it.isSuccessful }?.result

    /**
     * Stores the container in memory (there is no disk write to wait for) and hands it back; the
     * app's ChainedStateUpdate does the storing, at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(configContainer: ConfigContainer): Task<ConfigContainer> =
        Tasks.forResult<Void>(null).onSuccessTask({ it.run() }) {
            ChainedStateUpdate(this, true, configContainer).then(it) as Task<ConfigContainer>
        }
}
