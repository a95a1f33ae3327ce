package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.content.Intent
import android.widget.TextView
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.tons.consumer.R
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

    @Before
    fun host() = AppHost.start()

    /** The map as onboarding opens it, and the search screen its search bar opens. */
    private fun openSearch(): Pair<AddressMapActivity, Intent> {
        val map = Robolectric.buildActivity(AddressMapActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", AddressMapActivity::class.java.name)).setup().get()
        map.findViewById<View>(R.id.editTextSearch).performClick()
        val search = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(AddressMapSearchActivity::class.java.name, search.component!!.className)
        return map to search
    }

    /** Types [text] on the search screen and presses the keyboard's Done. */
    private fun typeAndDone(intent: Intent, text: String): AddressMapSearchActivity {
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java, intent).setup().get()
        search.findViewById<EditText>(R.id.editTextSearch).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        return search
    }

    @Test
    fun doneOnTextThatIsNoPaciNumberKeepsTheSearchOpen() {
        val (_, intent) = openSearch()
        assertFalse(typeAndDone(intent, "Salem street").isFinishing)
    }

    @Test
    fun aPaciNumberSearchedPlacesThePinAndConfirmReturnsThatAddress() {
        val (map, intent) = openSearch()
        val search = typeAndDone(intent, "12345678")
        assertTrue(search.isFinishing)
        shadowOf(map).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val shown = map.findViewById<TextView>(R.id.buttonAndAddress)
        assertTrue(AppHost.idleUntil { shown.visibility == View.VISIBLE })
        assertTrue(shown.text.startsWith("Salmiya, 5, Salem Al Mubarak St"))
        assertEquals("12345678", map.findViewById<EditText>(R.id.editTextSearch).text.toString())
        map.findViewById<View>(R.id.buttonConfirmAddress).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val address = shadowOf(map).resultIntent.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")!!
        assertEquals(1, address.area!!.id)
    }
}
