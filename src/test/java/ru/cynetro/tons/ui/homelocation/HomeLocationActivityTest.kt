/*
 * Robolectric tests of the area picker. For a signed-in customer, its list holds saved addresses,
 * then governorate headers with their areas. The counts in the waits follow the seeded data: 8
 * rows signed in, 6 for a guest, and fewer while a SearchView query narrows the list by name.
 * Tapping an area row, or a saved address's action view, finishes with RESULT_OK and stores the
 * chosen area's id and name in dataSourceProvider.
 */
package ru.cynetro.tons.ui.homelocation

import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeLocationActivityTest {

    @Test
    fun typingNarrowsTheAreasAndTappingOneClosesThePicker() {
        SignedIn.demo()
        val activity = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMainContent)
        // The customer's 2 addresses, then 2 governorates with 4 areas.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 8 })
        // With submit false, setQuery changes the filter without submitting, as typing would.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("sh", false)
        // The Office address (in Sharq), then Capital with Sharq and Shuwaikh.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 4 })
        // Layout is forced so view holders exist. Position 2 is Sharq: the Office address is at 0
        // and the Capital header at 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val sharq = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Sharq", sharq.findViewById<TextView>(R.id.textViewArea).text.toString())
        sharq.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearingTheSearchBringsTheAddressesBackAndAPickedAreaBecomesTheDeliveryArea() {
        SignedIn.demo()
        val activity = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMainContent)
        // The test waits for at least 8 rows and keeps the total in all, so the later check
        // compares against the full list as loaded.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 8 })
        val all = list.adapter!!.itemCount
        val search = activity.findViewById<SearchView>(R.id.searchView)
        search.setQuery("sal", false)
        // The Home address (in Salmiya), then Hawalli with Salmiya.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
        // An empty query must restore every row, addresses included, and a second "sal" must
        // narrow to 3 again. Narrowing therefore starts from the full list each time.
        search.setQuery("", false)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == all })
        search.setQuery("sal", false)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 2 is Salmiya: the Home address is at 0 and the Hawalli header at 1. After the
        // tap, area id 1 and the name Salmiya must be stored.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, AppHost.graph.dataSourceProvider.get().getAreaId())
        assertEquals("Salmiya", AppHost.graph.dataSourceProvider.get().getAreaName())
    }

    /** A picked saved address (AddressSelectHandler, selectedAddress) makes its area the delivery area and closes. */
    @Test
    fun aPickedSavedAddressMakesItsAreaTheDeliveryArea() {
        SignedIn.demo()
        val activity = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMainContent)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 8 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The second row is the Office address, in Sharq (area 3).
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.actionView).performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Here the click goes to the row's actionView, not the whole row, and the stored area
        // comes from the address: id 3, Sharq.
        assertEquals(3, AppHost.graph.dataSourceProvider.get().getAreaId())
        assertEquals("Sharq", AppHost.graph.dataSourceProvider.get().getAreaName())
    }

    /** A guest is offered the areas alone (GetAreasContinuation); typing narrows them (emitAreasWithFilter). */
    @Test
    fun aGuestIsOfferedTheAreasAloneAndTypingNarrowsThem() {
        // AppHost.start() alone, without SignedIn.demo(), makes this a guest run, so no address
        // rows load.
        AppHost.start()
        val activity = Robolectric.buildActivity(HomeLocationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMainContent)
        // 2 governorates with 4 areas, no addresses.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 6 })
        activity.findViewById<SearchView>(R.id.searchView).setQuery("sh", false)
        // Capital with Sharq and Shuwaikh.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
    }
}
