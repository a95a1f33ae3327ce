/*
 * Exercises the address map screen and the search screen it opens, with AppHost hosting the server
 * each test calls. openSearch builds a map as if onboarding had opened it and returns the intent
 * its search bar started, and typeAndDone runs that search screen with typed text and Done. The
 * search result is handed back to the map with receiveResult, after which the tests read the map's
 * address panel, snackbar or returned address. Other tests cover the location permission flow and
 * opening the map from the edit form of a saved address.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity
import android.widget.TextView
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.DeliveryAddress

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressMapActivityTest {

    /**
     * Starts the hosted server before every test, because none of these tests sign in first.
     */
    @Before
    fun host() = AppHost.start()

    /** The map as onboarding opens it, and the search screen its search bar opens. */
    private fun openSearch(): Pair<AddressMapActivity, Intent> {
        // An explicit component on an ACTION_MAIN intent gives the map no extras, which is how
        // onboarding opens it.
        val map = Robolectric.buildActivity(AddressMapActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", AddressMapActivity::class.java.name)).setup().get()
        // With onboarding reported as the caller, confirm finishes the map with a result instead
        // of opening the edit form.
        shadowOf(map).setCallingActivity(ComponentName(map, OnBoardingShareLocationActivity::class.java))
        map.findViewById<View>(R.id.editTextSearch).performClick()
        // Pops the intent the search bar started and checks that it targets the search screen.
        val search = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(AddressMapSearchActivity::class.java.name, search.component!!.className)
        return map to search
    }

    /** Types [text] on the search screen and presses the keyboard's Done. */
    private fun typeAndDone(intent: Intent, text: String): AddressMapSearchActivity {
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java, intent).setup().get()
        // Setting the text and then firing Done mimics the keyboard submitting the field.
        search.findViewById<EditText>(R.id.editTextSearch).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        return search
    }

    @Test
    fun theLocationButtonExplainsWhyFirstAndItsOkAsksForTheLocation() {
        val app = RuntimeEnvironment.getApplication()
        // When the rationale flag is true, the map shows its explanation dialog before it asks for
        // the permission.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val map = Robolectric.buildActivity(AddressMapActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", AddressMapActivity::class.java.name)).setup().get()

        map.findViewById<View>(R.id.fabMyLocation).performClick()
        // No permission has been requested yet: the first tap only opens the dialog.
        assertNull(shadowOf(map).lastRequestedPermission)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The request is made after the dialog's OK, possibly on a later loop turn, hence the
        // polling.
        assertTrue(AppHost.idleUntil { shadowOf(map).lastRequestedPermission != null })
        // Only fine location is requested, on its own.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(map).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun doneOnTextThatIsNoPaciNumberKeepsTheSearchOpen() {
        val (_, intent) = openSearch()
        // Done on text that is not a number leaves the search screen open.
        assertFalse(typeAndDone(intent, "Salem street").isFinishing)
    }

    @Test
    fun aPaciNumberSearchedPlacesThePinAndConfirmReturnsThatAddress() {
        val (map, intent) = openSearch()
        val search = typeAndDone(intent, "12345678")
        // A PACI number finishes the search screen at once, before any lookup runs on the map.
        assertTrue(search.isFinishing)
        shadowOf(map).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val shown = map.findViewById<View>(R.id.buttonAndAddress)
        assertTrue(AppHost.idleUntil { shown.visibility == View.VISIBLE })
        // The address panel: the place's label, then area - block - street.
        assertEquals("Salmiya - Salem Al Mubarak St", map.findViewById<TextView>(R.id.labelText).text.toString())
        assertTrue(map.findViewById<TextView>(R.id.addressText).text.startsWith("Salmiya - "))
        // The search bar keeps the number that was searched.
        assertEquals("12345678", map.findViewById<EditText>(R.id.editTextSearch).text.toString())
        map.findViewById<View>(R.id.buttonConfirmAddress).performClick()
        // Confirming finishes the map with RESULT_OK, because the caller is onboarding.
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val address = shadowOf(map).resultIntent.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")!!
        // The returned address carries the area the lookup placed it in.
        assertEquals(1, address.area!!.id)
    }

    @Test
    fun aPaciNumberThatFindsNothingSaysSo() {
        val (map, intent) = openSearch()
        val search = typeAndDone(intent, "11112222")
        shadowOf(map).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The wait's result is not asserted: if no snackbar appears, the next line fails on a null
        // text instead.
        AppHost.idleUntil { map.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("No address found for this PACI number",
            map.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        // The address panel shows only for a found address.
        assertFalse(map.findViewById<View>(R.id.labelText).isShown)
    }

    @Test
    fun aPlaceFoundByTextPlacesThePinInItsArea() {
        val (map, intent) = openSearch()
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java, intent).setup().get()
        // Typed text of three characters or more is searched without the search button.
        search.findViewById<EditText>(R.id.editTextSearch).setText("salmiya")
        val rows = search.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        assertTrue(AppHost.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        // Lays out the suggestion list so that row 0 exists as a view that can be clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        // The clicked suggestion becomes the search screen's result, which the map then receives.
        shadowOf(map).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val shown = map.findViewById<View>(R.id.buttonAndAddress)
        assertTrue(AppHost.idleUntil { shown.visibility == View.VISIBLE })
        assertTrue(map.findViewById<TextView>(R.id.addressText).text.startsWith("Salmiya - "))
    }

    @Test
    fun chooseOnMapFromTheEditFormStartsAtThatAddressAndTheAreasPolygonsReachTheScreen() {
        SignedIn.demo()
        // Fixes area 1 as the current area for the calls that follow.
        AppHost.graph.dataSourceProvider.get().setAreaId(1)
        // The first store, which delivers to the seed's four areas: their polygons are drawn.
        val stores = AppHost.graph.storeProductRepositoryProvider.get()
        // Stores the fetched store 1 locally. The map draws the polygons of the areas it delivers
        // to.
        runBlocking { stores.saveStore(stores.retrieveSingleStore(1, 1).data!!) }
        // Mode 0 with address id 2 opens the edit form on the demo customer's saved address.
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressEditActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", 2)
                .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0)).setup().get()
        val street = edit.findViewById<EditText>(R.id.editTextStreet)
        // Waits until the saved address has loaded into the form before choosing it on the map.
        assertTrue(AppHost.idleUntil { street.text.toString() == "Ahmad Al Jaber St" })
        edit.findViewById<View>(R.id.cardViewSelectOnMap).performClick()
        val mapIntent = shadowOf(edit).nextStartedActivityForResult.intent
        // The intent for the map carries the form's address as a parcelable.
        val given = mapIntent.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")!!
        assertEquals("Ahmad Al Jaber St", given.street)
        val map = Robolectric.buildActivity(AddressMapActivity::class.java, mapIntent).setup().get()
        // Polygons load asynchronously once the map starts, so their presence is polled for.
        assertTrue(AppHost.idleUntil { map.polygons.isNotEmpty() })
    }
}
