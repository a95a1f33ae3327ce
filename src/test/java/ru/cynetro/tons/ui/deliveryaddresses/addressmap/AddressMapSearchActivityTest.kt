/*
 * Tests the address search screen on its own, built from a plain intent and backed by the server
 * AppHost starts. The tests cover how the screen searches: by the search button, by the keyboard's
 * Next, and by Done with a PACI number. They also cover what it returns: a PACI number as an int
 * extra, or a picked place as a parcelable suggestion.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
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
import ru.cynetro.tons.AppHost

/** Searching an address by text or by PACI number. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressMapSearchActivityTest {

    /**
     * Starts the hosted server before every test.
     */
    @Before
    fun host() = AppHost.start()

    @Test
    fun aSearchWithNoPlacesShowsTheEmptyStateAndDoneReturnsTheTypedPaciNumber() {
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressMapSearchActivity::class.java)).setup().get()
        val text = search.findViewById<EditText>(R.id.editTextSearch)
        text.setText("Nowhere street")
        // The search button searches the typed text explicitly, whatever its length.
        search.findViewById<View>(R.id.ibSearch).performClick()
        // A search that returns no places shows the empty state.
        assertTrue(AppHost.idleUntil { search.findViewById<View>(R.id.llEmptyState).visibility == View.VISIBLE })
        text.setText("12345678")
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Done on a number finishes the screen with RESULT_OK, even after an empty search.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val result = shadowOf(search).resultIntent
        // The number is returned as an int, not as the typed string.
        assertEquals(12345678, result.getIntExtra("ru.cynetro.tons.extras.EXTRA_PACI_NUMBER", -1))
        // A PACI result carries no place suggestion alongside it.
        assertNull(result.getParcelableExtra<PlacesSuggestion>("ru.cynetro.tons.extras.EXTRA_PLACE_SUGGESTION"))
    }

    /** A picked suggestion fills the search field and goes back to the map (SuggestionClickReference). */
    @Test
    fun aPickedSuggestionFillsTheSearchFieldAndGoesBackToTheMap() {
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressMapSearchActivity::class.java)).setup().get()
        val text = search.findViewById<EditText>(R.id.editTextSearch)
        text.setText("Sharq")
        search.findViewById<View>(R.id.ibSearch).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        // Waits until suggestion rows exist as child views, so that row 0 can be clicked.
        assertTrue(AppHost.idleUntil { list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        val picked = shadowOf(search).resultIntent
            .getParcelableExtra<PlacesSuggestion>("ru.cynetro.tons.extras.EXTRA_PLACE_SUGGESTION")!!
        // The first suggestion for "Sharq" names that place.
        assertTrue(picked.placeName.contains("Sharq"))
        // The field is filled with the suggestion's full address, not with its short name.
        assertEquals(picked.placeFullAddress, text.text.toString())
    }

    /** The keyboard's next searches the typed text, short as it is (AddressSearchEditorActionListener). */
    @Test
    fun theKeyboardsNextSearchesTextTooShortForTheSearchAsYouType() {
        val search = Robolectric.buildActivity(AddressMapSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressMapSearchActivity::class.java)).setup().get()
        val text = search.findViewById<EditText>(R.id.editTextSearch)
        text.setText("Sh")
        // Two characters are fewer than the three that searching as you type needs, so any rows
        // that appear come from the Next action.
        text.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        val list = search.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        assertTrue(AppHost.idleUntil { list.childCount > 0 })
    }
}
