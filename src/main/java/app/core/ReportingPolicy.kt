package app.core

import com.facebook.FacebookSdk

/** Whether the Facebook SDK may send its own reports: only while it logs app events on its own. */
object ReportingPolicy {
    fun isAllowed(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
