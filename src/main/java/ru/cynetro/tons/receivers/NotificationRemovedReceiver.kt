/*
 * Turns a notification-removed broadcast into a "Push Notification Bounced" analytics event
 * carrying the notification data string.
 */
package ru.cynetro.tons.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker

class NotificationRemovedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only whether the removed extra is present is checked; its value is never read.
        if (intent.hasExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_REMOVED")) {
            // segment
            val data = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_DATA")
            // Initialize runs before analytics is read; if it is still null, nothing is tracked.
            AnalyticsTracker.initialize(context)
            val analytics = AnalyticsTracker.analytics
            if (analytics != null) {
                analytics.track(
                    "Push Notification Bounced",
                    AnalyticsEvent().apply {
                        // A missing data extra is sent as an empty string.
                        properties["Notification data"] = data.orEmpty()
                    },
                    null
                )
            }
        }
    }
}
