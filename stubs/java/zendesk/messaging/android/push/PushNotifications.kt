// Stand-in for the Zendesk messaging SDK's zendesk.messaging.android.push.PushNotifications: only the calls the app makes; with no messaging SDK here no push is the SDK's, and the token is only kept.
package zendesk.messaging.android.push

import android.content.Context

object PushNotifications {
    @Volatile
    var pushNotificationToken: String? = null
        private set

    @JvmStatic
    fun shouldBeDisplayed(messageData: Map<String, String>): PushResponsibility = PushResponsibility.NOT_FROM_MESSAGING

    @JvmStatic
    fun displayNotification(context: Context, messageData: Map<String, String>) {
    }

    @JvmStatic
    fun updatePushNotificationToken(pushNotificationToken: String) {
        this.pushNotificationToken = pushNotificationToken
    }
}
