/*
 * Holds the update-related dependencies and stores the current time in milliseconds under
 * "last_update_time_stamp" in preferences.
 */
package app.core

import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.concurrent.atomic.AtomicBoolean

class UpdateTimestampTracker(
    val preferenceHelper: PreferenceHelper,
    val updateManager: AppUpdateManager,
    val priorityProvider: UpdatePriorityProvider,
) {
    var listener: UpdateListener? = null
    var started: AtomicBoolean = AtomicBoolean(false)

    fun updateTimestamp() {
        val currentTimeMillis = System.currentTimeMillis()
        // apply() writes asynchronously, so the value may not be on disk yet when this method
        // returns.
        preferenceHelper.preferences.edit().putLong("last_update_time_stamp", currentTimeMillis).apply()
    }
}
