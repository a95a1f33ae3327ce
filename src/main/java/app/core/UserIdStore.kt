/*
 * Loads a stored user id string from default shared preferences once into shared companion state,
 * guarded by a write lock and a volatile flag.
 */
package app.core

import android.preference.PreferenceManager
import java.util.concurrent.locks.ReentrantReadWriteLock

class UserIdStore {
    fun load() {
        // Unlocked fast check; the recheck under the lock stops racing callers from both reading
        // preferences.
        if (initialized) {
            return
        }
        lock.writeLock().lock()
        try {
            if (!initialized) {
                analyticsUserId = PreferenceManager.getDefaultSharedPreferences(AppContext.context()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
                initialized = true
            }
        } finally {
            lock.writeLock().unlock()
        }
    }

    companion object {
        val instance = UserIdStore()
        var analyticsUserId: String? = null
        val lock = ReentrantReadWriteLock()

        @Volatile
        var initialized = false
    }
}
