package common

import zendesk.messaging.android.push.PushNotifications

/** Hands the device's push token to support chat's push notifications. */
object PushTokenRegistry {
    fun update(token: String) = PushNotifications.updatePushNotificationToken(token)
}
