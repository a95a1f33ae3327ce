/*
 * Tests SpecialRequestActivity against the seeded backend, with the demo customer signed in and
 * store 1 saved before each test. A request opened from a search query is added to the customer's
 * open order. A request opened by id and amount is loaded and its new amount saved, and saving it
 * at nought removes it from the order. A store that takes no requests shows its message, and the
 * photo menu's gallery row starts a pick intent. Each test builds the activity from an explicit
 * intent whose extra keys are spelled out in full, so they must match the names the activity
 * reads.
 */
package ru.cynetro.tons.ui.specialrequest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.model.params.SpecialRequestParams

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpecialRequestActivityTest {

    @Before
    fun signInAtStore() {
        // Signs in first, then reads store 1 from the repository and saves it; test
        // aStoreThatTakesNoRequests later replaces it with store 2.
        SignedIn.demo()
        // The customer shops at the seed's first store, which takes special requests.
        val stores = AppHost.graph.storeProductRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.retrieveSingleStore(1, -1).data!!) }
    }

    @Test
    fun aSentRequestJoinsTheCustomersCart() {
        // As the search footer opens it: the query that found nothing.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", SpecialRequestActivity::class.java.name)
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_SEARCH_QUERY", "Saffron")
        val activity = Robolectric.buildActivity(SpecialRequestActivity::class.java, intent).setup().get()
        // The query extra fills the name field as the activity is set up, with no wait needed,
        // unlike the load by id below.
        assertEquals("Saffron", activity.findViewById<EditText>(R.id.productNameEditText).text.toString())
        // One tap on plus; the saved quantity "2.0" checked below follows from the starting amount
        // plus this tap.
        activity.findViewById<View>(R.id.imageButtonInc).performClick()
        activity.findViewById<EditText>(R.id.instructionsEditText).setText("Spanish threads")
        activity.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The seed's open cart of the demo customer at that store, read as the app reads an order.
        val order = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().retrieveOrderV2(1004) }.data!!
        // single fails on zero matches or on more than one, so it also catches a request added
        // twice.
        val request = order.specialRequests!!.single { it.name == "Saffron" }
        // Quantity and description come back as strings, and the quantity keeps its decimal:
        // "2.0", not "2".
        assertEquals(listOf("2.0", "Spanish threads"), listOf(request.quantity, request.description))
    }

    @Test
    fun editingARequestFromTheCartShowsItAndSavesTheNewAmount() {
        val graph = AppHost.graph
        val made = runBlocking {
            // The request is created directly through the repository, so its id and order id come
            // from the backend rather than from the screen.
            graph.specialRequestRepositoryProvider.get().create(SpecialRequestParams(name = "Sumac", quantity = "2.0", storeId = 1))
        }.data!!
        // As a cart item opens it: the request's id and amount.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", SpecialRequestActivity::class.java.name)
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_ID", made.id!!.toInt())
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_QTT", 2.0)
        val activity = Robolectric.buildActivity(SpecialRequestActivity::class.java, intent).setup().get()
        val name = activity.findViewById<EditText>(R.id.productNameEditText)
        // Opened by id, the name arrives asynchronously, hence the wait before tapping.
        assertTrue(AppHost.idleUntil { name.text.toString() == "Sumac" })
        activity.findViewById<View>(R.id.imageButtonInc).performClick()
        // An EXTRA_ITEM_QTT of 2.0 plus one tap shows "3" without a decimal, while the order
        // stores "3.0".
        assertEquals("3", activity.findViewById<TextView>(R.id.textViewAmount).text.toString())
        activity.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        val order = runBlocking { graph.ordersRemoteRepositoryProvider.get().retrieveOrderV2(made.orderId!!) }.data!!
        assertEquals("3.0", order.specialRequests!!.single { it.name == "Sumac" }.quantity)
    }

    @Test
    fun savingARequestAtAnAmountOfNoughtTakesItOutOfTheOrder() {
        val graph = AppHost.graph
        val made = runBlocking {
            graph.specialRequestRepositoryProvider.get().create(SpecialRequestParams(name = "Mastic", quantity = "1.0", storeId = 1))
        }.data!!
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", SpecialRequestActivity::class.java.name)
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_ID", made.id!!.toInt())
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_QTT", 1.0)
        val activity = Robolectric.buildActivity(SpecialRequestActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<EditText>(R.id.productNameEditText).text.toString() == "Mastic" })
        activity.findViewById<View>(R.id.imageButtonDec).performClick()
        // From 1.0, one tap on minus shows "0", and submitting at that amount is what removes the
        // request.
        assertEquals("0", activity.findViewById<TextView>(R.id.textViewAmount).text.toString())
        activity.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        val order = runBlocking { graph.ordersRemoteRepositoryProvider.get().retrieveOrderV2(made.orderId!!) }.data!!
        // orEmpty covers an order whose specialRequests is null once its last request is gone.
        assertTrue(order.specialRequests.orEmpty().none { it.name == "Mastic" })
    }

    @Test
    fun aStoreThatTakesNoRequestsRefusesOneWithItsMessage() {
        val stores = AppHost.graph.storeProductRepositoryProvider.get()
        // Saving store 2 replaces the store 1 saved in signInAtStore.
        runBlocking { stores.saveStore(stores.retrieveSingleStore(2, -1).data!!) }
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", SpecialRequestActivity::class.java.name)
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_SEARCH_QUERY", "Saffron")
        val activity = Robolectric.buildActivity(SpecialRequestActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppHost.idleUntil {
            // The store's message is compared word for word, and the screen must stay open
            // afterwards.
            activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "This store does not take special requests"
        })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun choosingTheGalleryFromThePhotoMenuOpensThePicker() {
        // Read storage is granted before the gallery row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", SpecialRequestActivity::class.java.name)
            .putExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_SEARCH_QUERY", "Saffron")
        val activity = Robolectric.buildActivity(SpecialRequestActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.uploadPhotoButton).performClick()
        // The photo menu: take a photo, choose from the gallery.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until both menu rows are laid out; row 1 is the gallery.
        assertTrue(AppHost.idleUntil { rows.childCount == 2 })
        rows.getChildAt(1).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity.action)
    }
}
