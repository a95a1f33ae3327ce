/*
 * Holds two sets of event names read from the app settings' events JSON and decides how an
 * activity is tracked. load fills the sets through parse; if either set has entries and a rule
 * file exists, it loads PredictionConfig from that file and calls sendEvents for the current
 * activity. sendEvents picks LayoutWatcher.trackWithPrediction or plain LayoutWatcher.track. Each
 * entry point returns early when AsyncTaskGuard reports it disabled, drops Exceptions without a
 * trace and passes other Throwables to AsyncTaskGuard.handleError.
 */
package app.core

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

object EventPredictionManager {
    private val enabled = AtomicBoolean(false)

    /**
     * Sets drop duplicate names, and parse only adds to them, so names from earlier calls stay.
     */
    private val productionEvents = mutableSetOf<String>()
    private val eligibleForPredictionEvents = mutableSetOf<String>()

    // Reads the event lists from the app settings and starts tracking the current activity.
    fun load() {
        if (AsyncTaskGuard.isDisabled(this)) {
            return
        }
        try {
            AppSettingsStore.query(SdkContext.applicationId(), false)?.eventsJson?.let {
                parse(it)
                // With both sets empty, nothing further is loaded and no activity is tracked by
                // this call.
                if (productionEvents.isNotEmpty() || eligibleForPredictionEvents.isNotEmpty()) {
                    RuleFiles.fileFor(2)?.let {
                        PredictionConfig.loadFrom(it)
                        ActivityTracker.currentActivity?.get()?.let {
                            sendEvents(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            AsyncTaskGuard.handleError(t, this)
        }
    }

    fun parse(eventsJson: String) {
        if (AsyncTaskGuard.isDisabled(this)) {
            return
        }
        try {
            val json = CartJsonParser(eventsJson)

            // A missing key leaves that set as it is; if reading an array throws, the Exception is
            // dropped and any names already added stay.
            if (json.pairs.containsKey("production_events")) {
                json.getArray("production_events").let { JsonArray ->
                    for (i in 0 until JsonArray.length()) {
                        productionEvents.add(JsonArray.getString(i));
                    }
                }
            }
            if (json.pairs.containsKey("eligible_for_prediction_events")) {
                json.getArray("eligible_for_prediction_events").let { JsonArray ->
                    for (i in 0 until JsonArray.length()) {
                        eligibleForPredictionEvents.add(JsonArray.getString(i));
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            AsyncTaskGuard.handleError(t, this)
        }
    }

    @JvmStatic
    fun sendEvents(activity: Activity) {
        if (AsyncTaskGuard.isDisabled(EventPredictionManager::class.java)) {
            return
        }
        try {
            @Suppress("KotlinConstantConditions")
            if (enabled.get() && (!AsyncTaskGuard.isDisabled(PredictionConfig::class.java) && try {
                    PredictionConfig.enabled
                } catch (t: Throwable) {
                    AsyncTaskGuard.handleError(t, PredictionConfig::class.java)
                    false
                }) && (productionEvents.isNotEmpty() || eligibleForPredictionEvents.isNotEmpty())) {
                LayoutWatcher.trackWithPrediction(activity)
            } else {
                LayoutWatcher.track(activity)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            AsyncTaskGuard.handleError(t, EventPredictionManager::class.java)
        }
    }
}
