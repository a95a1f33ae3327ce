package app.core

import com.facebook.FacebookSdk

/** Whether the SDK sends its diagnostics: only when the app lets it log app events automatically. */
object Diagnostics {
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
