/*
 * Checks AddressEditActivity on two seeded addresses opened by id through EXTRA_ADDRESS_ID, with
 * the demo customer signed in. Each test waits for the street field to show the stored street,
 * changes it and taps save, then compares the server copy read through the repository. A non-blank
 * street finishes the screen and returns the saved address as the result. A blank one leaves the
 * screen open with an error on the street field and the server copy unchanged.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressedit

import android.content.Intent
import android.widget.EditText
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.cynetro.tons.data.model.DeliveryAddress
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressEditActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun anEditedStreetIsSavedToTheAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressEditActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", 2)
        val activity = Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
        val street = activity.findViewById<EditText>(R.id.editTextStreet)
        // Waiting for the seeded street shows the address has loaded, so the edit is made on
        // loaded data.
        assertTrue(AppHost.idleUntil { street.text.toString() == "Ahmad Al Jaber St" })
        street.setText("Fahad Al Salem St")
        activity.findViewById<android.view.View>(R.id.buttonSaveAddress).performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        val graph = AppHost.graph
        // The repository read runs under runBlocking; data!! throws if the address is missing.
        assertEquals("Fahad Al Salem St", runBlocking { graph.repositoryProvider.get().retrieveAddress("2") }.data!!.street)
        // The saved address goes back to the caller (AddressSaveHandler), as the map hands it on.
        val saved = shadowOf(activity).resultIntent.getParcelableExtra<DeliveryAddress>(
            "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS")!!
        assertEquals(2, saved.id)
        assertEquals("Fahad Al Salem St", saved.street)
    }

    @Test
    fun aBlankStreetIsMarkedAndNothingIsSaved() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressEditActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", 1)
        val activity = Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
        val street = activity.findViewById<EditText>(R.id.editTextStreet)
        assertTrue(AppHost.idleUntil { street.text.toString() == "Salem Al Mubarak St" })
        street.setText("")
        activity.findViewById<android.view.View>(R.id.buttonSaveAddress).performClick()
        val streetLayout = activity.findViewById<TextInputLayout>(R.id.textInputLayoutStreet)
        assertTrue(AppHost.idleUntil { streetLayout.error != null })
        // The error text is a single space, so the check is for that exact value rather than
        // readable wording.
        assertEquals(" ", streetLayout.error.toString())
        assertFalse(activity.isFinishing)
        val graph = AppHost.graph
        // Reading back the seeded street shows the refused save left the stored address unchanged.
        assertEquals("Salem Al Mubarak St", runBlocking { graph.repositoryProvider.get().retrieveAddress("1") }.data!!.street)
    }
}
