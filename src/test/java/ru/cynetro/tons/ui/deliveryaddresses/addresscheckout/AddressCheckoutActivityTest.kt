/*
 * Tests the checkout address picker with the demo customer signed in and the seed's second store
 * saved as the current store. The picker splits the customer's addresses by whether that store
 * delivers to them. The delivered address can be tapped and then enables the select button; the
 * other sits under a header and has no tappable area. A second test opens the map screen from the
 * add-address button, backs out of it and hands its result back, expecting the picker to stay
 * open.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresscheckout

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.model.DeliveryAddress

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressCheckoutActivityTest {

    @Before
    fun signInAtStore() {
        SignedIn.demo()
        // The seed's second store delivers to Sharq (the Office address) but not to Salmiya (Home).
        val stores = AppHost.graph.storeProductRepositoryProvider.get()
        // retrieveSingleStore(2, -1) fetches the second store and saveStore keeps it for the
        // picker; data!! throws if the fetch returned nothing.
        runBlocking { stores.saveStore(stores.retrieveSingleStore(2, -1).data!!) }
    }

    @Test
    fun onlyAnAddressTheStoreDeliversToCanBePickedAndIsReturned() {
        val activity = Robolectric.buildActivity(AddressCheckoutActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for exactly three rows means both addresses and the header have arrived before
        // anything is tapped.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Office first, then the "not delivered here" header and Home, which takes no taps.
        assertNull(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.llEditItem))
        val select = activity.findViewById<View>(R.id.buttonSelectAddress)
        assertFalse(select.isEnabled)
        // Tapping the delivered row's llEditItem selects it; the button's enabled state is checked
        // straight after the click, with no wait.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llEditItem).performClick()
        assertTrue(select.isEnabled)
        // The tapped row shows as chosen once the list has taken the change.
        assertTrue(AppHost.idleUntil {
            // Laying the list out again on each check lets the rebound row show its checkbox in
            // the new state.
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.cbSelectedAddress).isChecked
        })
        select.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<DeliveryAddress>(
            "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS")!!
        assertEquals("Office", picked.label)
    }

    @Test
    fun backingOutOfTheMapLeavesThePickerOpen() {
        val activity = Robolectric.buildActivity(AddressCheckoutActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 })
        activity.findViewById<View>(R.id.addNewAddress).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The map is built from the intent the picker started, and its result code and intent
        // after onBackPressed are delivered back to the picker by hand.
        val map = Robolectric.buildActivity(ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity::class.java, request).setup().get()
        map.onBackPressed()
        shadowOf(activity).receiveResult(request, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        assertFalse(activity.isFinishing)
    }
}
