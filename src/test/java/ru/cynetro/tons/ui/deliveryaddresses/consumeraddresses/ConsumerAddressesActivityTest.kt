/*
 * Checks that the consumer addresses screen lists the signed-in customer's addresses, replaces
 * them on reload and pages in more while scrolling. The paging test creates 17 addresses for the
 * second customer and deletes them in a finally block, so that customer is left without them.
 */
package ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import ru.cynetro.tons.data.request.UpdateAddressRequest
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsumerAddressesActivityTest {

    /**
     * Signs in the demo customer, who has saved addresses, before every test.
     */
    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersAddressesAreOfferedToPickFrom() {
        val activity = Robolectric.buildActivity(ConsumerAddressesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvAddresses)
        // Both of the demo customer's addresses must be listed.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        // A reload puts the addresses in place of the listed ones (ConsumerAddressesObserver).
        val listed = list.adapter!!.itemCount
        activity.reloadAddresses()
        assertTrue(AppHost.idleUntil { list.visibility == View.VISIBLE })
        // An unchanged count shows that the reload replaced the rows instead of appending them.
        assertEquals(listed, list.adapter!!.itemCount)
    }

    /** A customer with more addresses than a page (16) gets the rest as the list is scrolled down. */
    @Test
    fun theAddressesPastTheFirstPageLoadAsTheListIsScrolled() {
        // Switches to the second customer, whose addresses must end up past one page.
        SignedIn.demo("second@example.com", "second1234")
        val addresses = AppHost.graph.repositoryProvider.get()
        val made = runBlocking {
            (1..17).map { n ->
                addresses.createAddress(UpdateAddressRequest("1", "Flat $n", "1", "Street $n", "$n", null, null, null,
                    "false", null, null, "29.3400,48.0750")).data!!.id!!
            }
        }
        try {
            // Asking for page 1 with a page size of 100 counts every address in a single call.
            val total = runBlocking { addresses.getAllAddressesSelf("1", "100").data!!.data!!.size }
            val activity = Robolectric.buildActivity(ConsumerAddressesActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rvAddresses)
            // The first load stops at one page of 16.
            assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 16 })
            assertTrue(AppHost.idleUntil {
                // Each poll lays the list out at 960 px high and scrolls far down, so the last row
                // comes into view again after every page is added.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 960)
                list.scrollBy(0, 100_000)
                // Polling continues until every address has been loaded.
                list.adapter?.itemCount == total
            })
        } finally {
            // Deleting the created addresses even when an assertion fails restores the second
            // customer's state, which the address list test expects.
            runBlocking { made.forEach { addresses.deleteAddress(it) } }
        }
    }
}
