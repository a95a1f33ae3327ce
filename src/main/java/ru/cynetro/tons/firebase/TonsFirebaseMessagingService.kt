/*
 * Receives Firebase push messages and token refreshes and routes each one to the SDK or local
 * notification code that should handle it. A push carrying attribution-tracking keys is dropped.
 * Every other push is tracked in analytics, then given to WebEngage or to Zendesk messaging if
 * either claims it. Any push still left becomes a local notification with tap and delete intents,
 * plus a local broadcast. A new token goes to Adjust, Zendesk and WebEngage, and also to the
 * backend through a coroutine when a session exists. The scope for that coroutine is cancelled in
 * onDestroy.
 */
package ru.cynetro.tons.firebase

import ru.cynetro.tons.ui.notifications.NotificationsActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.CredentialsHelper
import app.core.FirebaseMessagingBase
import app.core.PushTokenHolder
import app.core.StoreInfo
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.tons.consumer.R
import com.webengage.sdk.android.WebEngage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.cynetro.tons.receivers.NotificationRemovedReceiver
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

class TonsFirebaseMessagingService : FirebaseMessagingBase() {
    // region Dependencies
    lateinit var credentialsHelper: CredentialsHelper
    lateinit var pushTokenHolder: PushTokenHolder
    lateinit var storeInfo: StoreInfo

    /**
     * Deferring getInstance until the first broadcast keeps it from asking for the application
     * context before the service's base context is attached.
     */
    val localBroadcastHelper: Lazy<LocalBroadcastManager> =
        lazy {
            LocalBroadcastManager.getInstance(this)
        }
    // endregion

    val cartScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // region FirebaseMessagingService
    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        // Pushes with either of these keys return before analytics, so they produce no event,
        // broadcast or notification.
        if (message.data.containsKey("af-uinstall-tracking")) {
            return
        }
        if (message.data.containsKey(("adjust_purpose"))) {
            return
        }
        // Initialization comes before tracking. If analytics is still null afterwards, the safe
        // call skips the event without error.
        AnalyticsTracker.initialize(this)
        val notificationDataString = message.data.toString()

        AnalyticsTracker.analytics?.track(
            "Push Notification Received",
            AnalyticsEvent().apply {
                properties.put("Notification data", notificationDataString)
            },
            null
        )
        // The prefix match ignores case, so a source of "WebEngage-campaign" also goes to
        // WebEngage and returns before any id is saved.
        if (message.data["source"]?.startsWith("webengage", true) == true) {
            WebEngage.get().receive(message.data)
            return
        }
        // Only NOT_FROM_MESSAGING falls through to the app's own handling below.
        when (PushNotifications.shouldBeDisplayed(message.data)) {
            PushResponsibility.MESSAGING_SHOULD_DISPLAY -> {
                PushNotifications.displayNotification(this, message.data)
                return
            }

            PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY -> {
                return
            }

            PushResponsibility.NOT_FROM_MESSAGING -> {
                // пуш не относится к Messaging, обрабатываем его ниже
            }
        }
        if (message.data.isNotEmpty()) {
            message.data.toString()
        }

        message.notification

        var title = message.data["title"] ?: ""
        var text = ""
        message.data["message"]?.let { text = it }
        // description overrides message when both exist: message "A" and description "B" give text
        // "B". If neither exists, the text stays empty.
        message.data["description"]?.let { text = it }
        val receiver = message.data["receiver"] ?: null
        var lastNotificationId = (
            message.data["instance_id"]
        )?.let(String::toLongOrNull)
        // id overrides instance_id even when it fails to parse: id "abc" with instance_id "7"
        // leaves lastNotificationId null.
        message.data["id"]?.let {
            lastNotificationId = it.toLongOrNull()
        }
        // Intercom pushes never update the stored notification id.
        if (receiver != "intercom_sdk" && lastNotificationId != null) {
            storeInfo.saveNotificationId(lastNotificationId)
        }

        // Отправка локального сообщения о приходе уведомления
        val notificationIntent =
            Intent().apply {
                action = "ru.cynetro.tons.actions.ACTION_NOTIFICATION_VIEW"
                // A push without a parsable id is broadcast with 0.
                putExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_ID", lastNotificationId ?: 0L)
            }
        localBroadcastHelper.value.sendBroadcast(notificationIntent)

        if (title.isEmpty()) {
            title = getString(R.string.app_name)
        }

        val clickAction = message.data.toString()

        // Intercom pushes open ShopActivity in a fresh task. Other pushes reuse
        // NotificationsActivity with CLEAR_TOP. Both carry the same action and the whole data map
        // as a string.
        val notificationIntent2 =
            (
                if (receiver == "intercom_sdk") {
                    Intent(this, ShopActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                } else {
                    NotificationsActivity.newIntent(this).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            ).apply {
                action = "ru.cynetro.tons.actions.ACTION_NOTIFICATION_TAPPED"
                putExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_DATA", clickAction)
            }
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The request code follows the notification id, so FLAG_UPDATE_CURRENT only
                // rewrites the extras of a tap intent whose notification is being replaced.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            }
        // Long.toInt keeps only the low 32 bits, so id 4294967297 becomes request code 1. Without
        // an id, the truncated clock value makes collisions between separate pushes unlikely.
        val requestCode = lastNotificationId?.toInt() ?: System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, requestCode, notificationIntent2, pendingIntentFlags)

        val notificationData = message.data.toString()
        val defaultChannel = getString(R.string.default_notification_channel_id)

        val builder =
            NotificationCompat.Builder(this, defaultChannel).apply {
                setSmallIcon(R.drawable.ic_notification)
                setColor(ContextCompat.getColor(this@TonsFirebaseMessagingService, R.color.tonsPrimary))
                setContentTitle(title)
                setContentText(text)
                val bigTextStyle =
                    NotificationCompat.BigTextStyle()
                        .bigText(text)
                        .setSummaryText(title)
                // Attaching the style also links it back to this builder.
                setStyle(bigTextStyle)
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentIntent(pendingIntent)
                val notificationRemovedIntent =
                    Intent(this@TonsFirebaseMessagingService, NotificationRemovedReceiver::class.java).apply {
                        putExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_REMOVED", 0)
                        putExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_DATA", notificationData)
                    }
                // The delete intent reuses the request code, but a broadcast PendingIntent is
                // matched separately from an activity one, so it does not replace the tap intent.
                // NotificationRemovedReceiver gets the removed flag 0 and the same data string.
                setDeleteIntent(
                    PendingIntent.getBroadcast(
                        applicationContext,
                        requestCode,
                        notificationRemovedIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                )
            }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On O and later the channel must exist before notify. Creating it again with the same id
        // on each push keeps the existing channel instead of making a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channel =
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(channel)
        }

        // A repeated server id posts under the same notification id, which replaces the earlier
        // notification in place.
        val notificationId = lastNotificationId?.toInt() ?: System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onNewToken(token: String) {
        // Adjust, Zendesk messaging and WebEngage get the token even when logged out. Only the backend
        // upload below needs a session.
        Adjust.setPushToken(token, this)

        PushNotifications.updatePushNotificationToken(token)
        WebEngage.get().setRegistrationID(token)

        // The method returns when no credentials are stored or they hold no auth token. After
        // that, isLoggedIn must also pass before the upload.
        credentialsHelper.loadCredentials()?.authToken ?: return
        if (!credentialsHelper.isLoggedIn()) return

        // Passing CoroutineExceptionHandler.Key registers the handler where the coroutine
        // machinery looks for it. An upload failure then ends in handleException instead of the
        // thread's uncaught-exception handler.
        cartScope.launch(ExceptionHandler(CoroutineExceptionHandler.Key)) {
            pushTokenHolder.pushTokenRepository.sendPushToken()
        }
    }

    override fun onDestroy() {
        // Cancelling the scope's job stops any token upload still running when the service is
        // destroyed.
        cartScope.coroutineContext.cancel()
        super.onDestroy()
    }

    /**
     * The element is registered under whatever key the constructor receives. handleException drops
     * every exception it gets, so a failed coroutine in cartScope ends quietly.
     */
    class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
        }
    }
}
