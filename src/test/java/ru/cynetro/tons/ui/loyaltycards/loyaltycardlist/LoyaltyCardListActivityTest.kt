/*
 * Exercises the loyalty-card list screen for the demo customer: adding a card through the brand
 * picker and edit form, removing one through its confirm dialog, selecting a row, and showing the
 * error pane when the server refuses the list. No screen is launched for real. Each next activity
 * is built by hand from the intent its predecessor queued on its shadow. Results are checked
 * through the repository, and every check polls with AppHost.idleUntil until the condition holds.
 */
package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoyaltyCardListActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    /**
     * Blocks the test thread on the repository call. It is evaluated again inside idleUntil, so
     * each poll sees the current stored cards.
     */
    private fun cards() = runBlocking { AppHost.graph.loyaltyCardsRemoteRepositoryProvider.get().getAllLoyaltyCards() }.data!!

    /**
     * RecyclerView creates child rows only after measure and layout. Laying it out at 1080x1920
     * makes rows 0 and 1 exist for getChildAt, and each call re-lays the list so the rows reflect
     * the latest adapter data.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun aCardIsAddedThroughTheBrandPickerAndAnotherRemoved() {
        val activity = Robolectric.buildActivity(LoyaltyCardListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLoyaltyCards)
        // Waits for at least two bound cards and a visible list, because later steps touch rows 0
        // and 1.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.isShown })

        // Add: the brand picker lists the brands; Fresh Mart's row opens the form for that brand.
        activity.findViewById<View>(R.id.ivAddNewLoyaltyCard).performClick()
        // The picker is built from the intent the add button queued on the list activity.
        // nextStartedActivity pops it, so it can be read only once.
        val picker = Robolectric.buildActivity(SelectStoreBrandActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val brands = picker.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { (brands.adapter?.itemCount ?: 0) == 2 })
        val rows = laidOut(brands)
        // Both brands must be laid out as child rows. Fresh Mart at row 0 is what ties the card
        // saved below to storeBrandId 1.
        assertEquals(2, rows.childCount)
        assertEquals("Fresh Mart", rows.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        rows.getChildAt(0).performClick()
        // The form is built from the intent the picker queued after the row click. That intent
        // carries the picked brand, so the store name must read Fresh Mart.
        val form = Robolectric.buildActivity(LoyaltyCardEditActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        assertTrue(AppHost.idleUntil { form.binding.tvStoreName.text.toString() == "Fresh Mart" })
        form.binding.etLoyaltyCardNumber.setText("FM-7777-8888")
        form.binding.btnSave.performClick()
        assertTrue(AppHost.idleUntil { form.isFinishing })
        assertTrue(cards().any { it.number == "FM-7777-8888" && it.storeBrandId == 1 })

        // Remove: the row's bin asks first, then the card is gone from the stand-in.
        laidOut(list).getChildAt(1).findViewById<View>(R.id.ivRemoveCard).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Row 1's bin is expected to belong to CG-9876-5432, so the test polls until that number
        // is gone from the repository.
        assertTrue(AppHost.idleUntil { cards().none { it.number == "CG-9876-5432" } })
        // The removal must leave the remaining cards in place rather than emptying the list.
        assertFalse(cards().isEmpty())
    }

    @Test
    fun aTappedCardIsCheckedInTheList() {
        val activity = Robolectric.buildActivity(LoyaltyCardListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLoyaltyCards)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.isShown })
        // check re-lays the list on each call, so it reads the selection mark of the row as
        // currently bound.
        fun check(row: Int) = laidOut(list).getChildAt(row).findViewById<View>(R.id.ivLoyaltyCardSelected)
        assertEquals(View.GONE, check(1).visibility)
        // Tapping row 1's llDraggedItem view selects that card. Row 1's mark must then become
        // visible while row 0's stays hidden.
        laidOut(list).getChildAt(1).findViewById<View>(R.id.llDraggedItem).performClick()
        assertTrue(AppHost.idleUntil { check(1).visibility == View.VISIBLE })
        assertEquals(View.GONE, check(0).visibility)
    }

    @Test
    fun aListTheServerRefusesShowsTheErrorPane() {
        // The session ended on the server: the stored token is one it never issued.
        AppHost.graph.credentialsHelperProvider.get().saveCredentials(SignedIn.EMAIL, "ended-session")
        // The unknown token is saved before the activity is built, so its first list request
        // already uses it. The error pane must show and the list must stay hidden.
        val activity = Robolectric.buildActivity(LoyaltyCardListActivity::class.java).setup().get()
        val error = activity.findViewById<View>(R.id.viewError)
        assertTrue(AppHost.idleUntil { error.visibility == View.VISIBLE })
        assertFalse(activity.findViewById<View>(R.id.rvLoyaltyCards).isShown)
    }
}
