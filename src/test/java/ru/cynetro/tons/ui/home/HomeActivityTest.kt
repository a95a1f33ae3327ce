/*
 * Robolectric tests of the home screen. Each starts from SignedIn.demo() with the area set to
 * Hawalli, id 2, through an AreaHolder over storeInfoProvider. The tests cover the area's store
 * rows and what tapping them does. They also cover identifying the customer to Segment, sending
 * the app language to the server profile, passing the FCM token to Zendesk push, and signing out
 * from the menu.
 */
package ru.cynetro.tons.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AreaHolder
import com.google.firebase.messaging.FirebaseMessaging
import com.segment.analytics.Analytics
import kotlinx.coroutines.runBlocking
import zendesk.messaging.android.push.PushNotifications
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeActivityTest {

    @Before
    fun signInInHawalli() {
        SignedIn.demo()
        AreaHolder(AppHost.graph.storeInfoProvider.get()).setArea(Area(name = "Hawalli", id = 2))
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order, so a row can
     * be matched by any of its labels.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAreasStoresAreListedAnOpenOneIsChosenAClosedOneAsksFirst() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.allContent)
        fun rows(): List<View> {
            // Measuring and laying out on every call means rows bound after newer data arrive are
            // also present.
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun row(text: String) = rows().firstOrNull { text in texts(it) }
        assertTrue(AppHost.idleUntil { row("City Grocer Hawalli") != null })
        // The Sharq store belongs to another area, so its row must not be listed in Hawalli.
        assertNull(row("City Grocer Sharq"))

        // Tapping the Hawalli store row shows a dialog instead of opening the shop. Dismissing it
        // clears the way for the next tap.
        row("City Grocer Hawalli")!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The row that reads just the area name starts HomeLocationActivity.
        row("Hawalli")!!.performClick()
        assertEquals(HomeLocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        row("Fresh Mart Salmiya")!!.performClick()
        assertEquals(ShopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening the Salmiya store's shop must also have set the product repository's store id to
        // 1.
        assertEquals(1, AppHost.graph.storeProductRepositoryProvider.get().getStoreId())
    }

    @Test
    fun aSignedInCustomerIsIdentifiedToAnalyticsWithTheServersProfile() {
        val analytics = Analytics.with(RuntimeEnvironment.getApplication())
        // Whatever an earlier test identified is forgotten first.
        analytics.reset()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(AppHost.idleUntil { analytics.analyticsContext.traits().email() == SignedIn.EMAIL })
    }

    @Test
    fun aSignedInCustomersProfileOnTheServerTakesTheAppsLanguage() {
        // The language is set locally before the screen starts. The wait then reads the profile
        // back from the server until it reports the same language.
        AppHost.graph.storeInfoProvider.get().setLanguage("ar")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val profiles = AppHost.graph.profileApi2Provider.get()
        assertTrue(AppHost.idleUntil { runBlocking { profiles.getProfileV3().data?.language } == "ar" })
    }

    @Test
    fun theDevicesPushTokenGoesToSupportChat() {
        val app = RuntimeEnvironment.getApplication()
        // FCM keeps the token in its own store; the home screen asks FCM for it.
        FirebaseMessaging.getInstance()
        // The token store is a private static field read by reflection; getInstance() is called
        // first so the field is filled before it is read.
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // saveToken gets the sender id from gcm_defaultSenderId and the app's version code, so the
        // saved token matches this app.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), "fcm-token-71", version)
        // The Zendesk token is set to "none" first, so only the home screen can make it equal to
        // the saved FCM token.
        PushNotifications.updatePushNotificationToken("none")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(AppHost.idleUntil { PushNotifications.pushNotificationToken == "fcm-token-71" })
    }

    @Test
    fun aSignedInCustomerSignsOutFromTheMenuWhichThenOffersTheLogIn() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val signOut = activity.findViewById<View>(R.id.menuSignOut)
        // The sign-out entry may not be visible right after setup, so the test waits for it before
        // clicking.
        assertTrue(AppHost.idleUntil { signOut.visibility == View.VISIBLE })
        signOut.performClick()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.menuLogIn).visibility == View.VISIBLE })
        assertFalse(AppHost.graph.credentialsHelperProvider.get().isLoggedIn())
        assertEquals(View.GONE, signOut.visibility)
    }
}
