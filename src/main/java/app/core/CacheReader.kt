package app.core

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/**
 * Reads the app settings the Facebook SDK fetched for this app: those it holds, or, when [force] is
 * set, those it asks its server for again.
 */
object CacheReader {
    /** Hears the outcome of fetching the app settings: [onConfigure] with them, [onDispose] when the fetch failed. */
    interface Initializer {
        fun onConfigure(config: ImageRequestConfig)

        fun onDispose()
    }

    @JvmStatic
    @JvmOverloads
    fun read(context: Context, force: Boolean = false): FetchedAppSettings? {
        val applicationId = FacebookSdk.getApplicationId()
        return if (force) {
            FetchedAppSettingsManager.queryAppSettings(applicationId, true)
        } else {
            FetchedAppSettingsManager.getAppSettingsWithoutQuery(applicationId)
        }
    }
}

/** The settings' metadata (automatic advanced matching) rules, as JSON text. */
val FetchedAppSettings.payload: String?
    get() = rawAamRules

/** How many seconds of inactivity end a session. */
val FetchedAppSettings.ttl: Int
    get() = sessionTimeoutInSeconds
