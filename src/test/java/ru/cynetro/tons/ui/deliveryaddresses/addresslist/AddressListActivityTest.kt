/*
 * Drives the delivery address list under Robolectric against the server that AppHost hosts. One
 * test follows a new address from the list through the map, the PACI search screen and the edit
 * form, then back to a new list. The other test seeds 18 addresses and checks that the second page
 * is appended on scroll. Robolectric only records started activities, so each next screen is built
 * by hand from the recorded intent, and search results are handed back with receiveResult.
 * AppHost.idleUntil polls until asynchronous loads settle, and its boolean is asserted so a load
 * that never settles fails the test.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import android.content.ComponentName
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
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
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cynetro.tons.data.request.UpdateAddressRequest
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapSearchActivity

/**
 * LazyApplication ON lets Robolectric defer creating the application object until a test first
 * needs it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressListActivityTest {

    /** The second customer, who has no address yet (the suite's other tests keep the demo customer's). */
    @Before
    fun signIn() = SignedIn.demo("second@example.com", "second1234")

    /** The rows the list shows once laid out. */
    private fun shownRows(list: RecyclerView): List<String> {
        // RecyclerView creates no child views until it is measured and laid out, so without this
        // childCount stays 0. Only the rows that fit in 1920 px are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Reads each laid-out row's title in adapter order, which is what the assertions compare
        // against.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewLocationTitle).text.toString() }
    }

    @Test
    fun anAddressAddedOnTheMapIsCompletedOnTheEditFormAndListed() {
        // setup() takes the activity through create, start and resume, so the list starts loading
        // straight away.
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // This customer starts with no address, so the empty view must appear before anything is
        // added.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewEmpty).isShown })

        // Add: the map, where a PACI number places the pin.
        activity.findViewById<View>(R.id.buttonAddAddress).performClick()
        // The map is built from the very intent the list started, so any extras the list put on it
        // reach the map.
        val mapIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AddressMapActivity::class.java.name, mapIntent.component!!.className)
        val map = Robolectric.buildActivity(AddressMapActivity::class.java, mapIntent).setup().get()
        // The shadow reports the list as the map's caller. In this flow, confirm on the map goes
        // on to the edit form, while the map tests, which report onboarding as caller, get a
        // result back instead.
        shadowOf(map).setCallingActivity(ComponentName(activity, AddressListActivity::class.java))
        map.findViewById<View>(R.id.editTextSearch).performClick()
        val searchIntent = shadowOf(map).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java, searchIntent).setup().get()
        // An eight-digit number followed by Done finishes the search screen with a PACI result.
        search.findViewById<EditText>(R.id.editTextSearch).apply { setText("12345678"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Hands the search screen's result code and intent to the map, as the framework would on
        // return.
        shadowOf(map).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The address button only becomes visible once the PACI lookup has resolved an address.
        assertTrue(AppHost.idleUntil { map.findViewById<View>(R.id.buttonAndAddress).visibility == View.VISIBLE })

        // Confirm goes on to the edit form with that address, where it is named and saved.
        map.findViewById<View>(R.id.buttonConfirmAddress).performClick()
        val editIntent = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(AddressEditActivity::class.java.name, editIntent.component!!.className)
        // The boolean extra tells the edit form that it is adding an address rather than editing
        // one.
        assertTrue(editIntent.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS", false))
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, editIntent).setup().get()
        // The street field is prefilled from the address the PACI lookup returned.
        assertEquals("Salem Al Mubarak St", edit.findViewById<EditText>(R.id.editTextStreet).text.toString())
        edit.findViewById<EditText>(R.id.editTextAddressName).setText("Parents")
        edit.findViewById<View>(R.id.buttonSaveAddress).performClick()
        // The form only finishes once saving has completed, so waiting for this makes sure the
        // address exists on the server.
        assertTrue(AppHost.idleUntil { edit.isFinishing })

        // A new list is built instead of returning to the first one, so the row shown comes from a
        // fresh server load.
        val again = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly one row, since the customer had none before the save.
        assertTrue(AppHost.idleUntil { (rows.adapter?.itemCount ?: 0) == 1 })
        assertEquals(listOf("Parents"), shownRows(rows))
    }

    /** A customer with 18 addresses sees the first page of 16, then the rest appended at the list's end (AddressesObserver). */
    @Test
    fun theNextPageIsAppendedAtTheListsEnd() {
        // Signs up a customer of its own. The response is closed unread, so its status is never
        // checked.
        val body = """{"customer":{"email":"paged@example.com","password":"paged1234","first_name":"Paged","last_name":"Customer"}}"""
        OkHttpClient().newCall(Request.Builder().url(AppHost.server.url() + "api/v1/customer/sign_up")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Signs in as that customer, replacing the sign-in from the @Before method.
        SignedIn.demo("paged@example.com", "paged1234")
        runBlocking {
            // Labels run from Place 1 to Place 18, so every address is distinct. Each data!! fails
            // the test if a create returns no data.
            for (i in 1..18) AppHost.graph.repositoryImplProvider.get().createAddress(UpdateAddressRequest("1", "Place $i", "7", "Gulf Rd",
                "$i", null, null, null, "false", null, null, "29.3500,48.0800")).data!!
        }
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // At least 16 rows means the first page is in.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 16 })
        // The first page's end comes into sight: the next page is loaded and appended.
        list.scrollToPosition(15)
        // 16 rows from the first page plus 2 from the second make 18.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 18 })
        // Eighteen distinct labels show that the appended page holds new addresses, not a repeat
        // of the first page.
        assertEquals(18, (list.adapter as app.AddressAdapter).addresses.map { it.label }.distinct().size)
    }
}
