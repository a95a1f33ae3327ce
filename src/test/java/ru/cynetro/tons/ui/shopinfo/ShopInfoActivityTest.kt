/*
 * Starts the host, saves area 1 and the first store listed for it, then opens ShopInfoActivity.
 * The test waits for the store's name in the toolbar and reads Sunday's hours. It then taps the
 * hours row to switch to the delivery times tab and reads its time slots.
 */
package ru.cynetro.tons.ui.shopinfo

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.ui.start.StartFlow

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopInfoActivityTest {

    @Before
    fun atTheStoreOfAnArea() {
        // No sign-in here; the host is started directly before its graph is used.
        AppHost.start()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    @Test
    fun theStoreShowsItsHoursAndItsDeliveryDaysWithTheirSlots() {
        val activity = Robolectric.buildActivity(ShopInfoActivity::class.java).setup().get()
        val title = activity.findViewById<Toolbar>(R.id.toolbar)
        // The title fills in only after the store has loaded, hence the wait.
        assertTrue(AppHost.idleUntil { title.title == "Fresh Mart Salmiya" })
        assertTrue(activity.findViewById<TextView>(R.id.sunday).isShown)
        assertEquals("08:00 - 23:00", activity.findViewById<TextView>(R.id.sunday).text.toString())

        // The hours row opens the delivery times tab: its days, each with the seed's slots still ahead.
        activity.findViewById<android.view.View>(R.id.layoutDaysHours).performClick()
        // Index 1 is the delivery times tab.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.shopInfoTabLayout).selectedTabPosition)
        // Null-safe, so it gives an empty list until the tab's slot list exists; it lays that list
        // out on each call.
        fun slots() = activity.findViewById<RecyclerView>(R.id.recyclerViewTimeslots)
            ?.apply { measure(0, 0); layout(0, 0, 1080, 20000) }?.let { StartFlow.texts(it) }.orEmpty()
        assertTrue(AppHost.idleUntil { slots().contains("07:00PM - 09:00PM") })
        // Tomorrow's day label comes from the app's string resource, not a fixed word.
        assertTrue(slots().contains(activity.getString(R.string.day_tomorrow)))
    }
}
