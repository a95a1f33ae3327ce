/*
 * Drives the app's FCM service under Robolectric with the demo customer signed in before each
 * test. A new token must reach the test backend (AppHost.server). Data pushes must each become a
 * notification posted under the push's id, and tapping that notification must open
 * NotificationsActivity with that push's own data.
 */
package ru.cynetro.tons.firebase

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.notifications.NotificationsActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TonsFirebaseMessagingServiceTest {

    /**
     * Runs before each test, so the lazy application starts through AppHost and a session is saved
     * before the service is built.
     */
    @Before
    fun signIn() = SignedIn.demo()

    /**
     * Each call builds and creates a new service instance.
     */
    private fun service() = Robolectric.buildService(TonsFirebaseMessagingService::class.java).create().get()

    @Test
    fun aNewTokenIsRegisteredOnTheServerForTheSignedInCustomer() {
        val app = RuntimeEnvironment.getApplication()
        // FCM keeps the token in its own store before it calls onNewToken; the app asks FCM for it again.
        FirebaseMessaging.getInstance()
        // The token store is a private static field, so it is read by reflection.
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // saveToken is private as well. The token is saved under the sender id from resources and
        // the installed versionCode.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), "fcm-token-62", version)
        service().onNewToken("fcm-token-62")
        // The registration call runs in the background, so the main looper is idled until the
        // server holds the token. AppHost's 20 s bound applies, and a false result fails the test.
        assertTrue(AppHost.idleUntil { AppHost.server.deviceTokens().containsKey("fcm-token-62") })
    }

    @Test
    fun aDataPushIsPostedAsANotificationWhoseTapOpensTheNotificationsList() {
        // The push carries only data (id, title, message), which onMessageReceived turns into a
        // notification itself.
        service().onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("id", "62").addData("title", "Order on its way").addData("message", "The driver left the store").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The notification is found only if the service posted it under the numeric id taken from
        // the data.
        val notification = shadowOf(manager).getNotification(62)
        assertEquals("Order on its way", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The driver left the store", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NotificationsActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun eachOfTwoPushesOpensWithItsOwnData() {
        service().onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("id", "63").addData("title", "Order accepted").addData("message", "Your shopper started").build())
        service().onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("id", "64").addData("title", "Order delivered").addData("message", "Enjoy").build())
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Reads EXTRA_NOTIFICATION_DATA from a notification's tap intent. A missing extra becomes
        // empty text, so the check fails instead of throwing.
        fun tapData(id: Int) = shadowOf(manager.getNotification(id).contentIntent).savedIntent
            .getStringExtra("ru.cynetro.tons.extras.EXTRA_NOTIFICATION_DATA").orEmpty()
        // The message argument prints the data on failure. Each notification must carry its own
        // push's title, not the other one's.
        assertTrue(tapData(63), tapData(63).contains("Order accepted"))
        assertTrue(tapData(64), tapData(64).contains("Order delivered"))
    }
}
