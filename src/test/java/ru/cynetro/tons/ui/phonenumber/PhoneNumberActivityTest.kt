/*
 * Drives the phone-number list screen against the app's test server for a signed-in demo customer,
 * who has two phones. The list fills asynchronously, so each test polls through AppHost.idleUntil
 * before acting. Rows are reached through their view holders after a manual measure and layout.
 * Tests then check either the started form intent, the screen's result, or the server's phone list
 * through the phone repository. Tests that change server data either restore it in a finally block
 * or work on a phone they create themselves, so the two listed phones and their default stay as
 * the other tests expect them.
 */
package ru.cynetro.tons.ui.phonenumber

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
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
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneNumberActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersPhonesAreListed() {
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Both conditions are required: an adapter with two items alone does not prove the list is
        // visible.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 2 && list.isShown })
    }

    @Test
    fun aListedPhoneOpensInTheFormAndATappedOneBecomesTheDefault() {
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 2 && list.isShown })
        // Without a layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 1 is the second phone, whose id the form extra below must carry as 2.
        val work = list.findViewHolderForAdapterPosition(1)!!.itemView
        work.findViewById<View>(R.id.buttonEdit).performClick()
        // The row's button opens its menu; Edit opens the form.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.viewItemEdit).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePhoneNumberActivity::class.java.name, form.component!!.className)
        assertEquals(2, form.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER")!!.id)
        // Obtained before the try block, so the finally block can put phone 1 back as the default
        // even when an assertion fails.
        val phones = AppHost.graph.phoneRepositoryProvider.get()
        try {
            // Tapping the row itself, rather than its menu, picks the phone. The screen finishes
            // with RESULT_OK and phone 2 in its result. The server then holds phone 2 as its
            // single default.
            work.performClick()
            assertTrue(AppHost.idleUntil { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(2, shadowOf(activity).resultIntent.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE")!!.id)
            assertEquals(2, runBlocking { phones.getAllPhones() }.data!!.single { it.default == true }.id)
        } finally {
            // Makes phone 1 the default again, so later tests find the starting state whatever
            // happened above.
            runBlocking { phones.updatePhone(phones.getAllPhones().data!!.first { it.id == 1 }, true) }
        }
    }

    @Test
    fun aPhoneDeletedFromItsRowsMenuLeavesTheServerAndTheList() {
        val phones = AppHost.graph.phoneRepositoryProvider.get()
        // A third phone made for this test only, so deleting it leaves the two shared phones
        // untouched. Its title, Spare, is what finds its row.
        val spare = runBlocking { phones.createPhone("Spare", "50000077", Phone.ContactPreference.CALL, true) }.data!!
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 3 && list.isShown })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Rows are matched by title because the new phone's position in the list is not fixed.
        val row = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.textViewTitle).text == "Spare" }
        row.findViewById<View>(R.id.buttonEdit).performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.viewItemDelete).performClick()
        // The row must leave the adapter (3 to 2), and the server must no longer list the phone's
        // id.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 2 })
        assertTrue(runBlocking { phones.getAllPhones() }.data!!.none { it.id == spare.id })
    }

    @Test
    fun aCustomerWithoutPhonesSeesTheEmptyView() {
        // Signs in as another demo account, whose phone list is empty.
        SignedIn.demo("second@example.com", "second1234")
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.viewEmpty)
        assertTrue(AppHost.idleUntil { empty.visibility == View.VISIBLE })
        assertTrue(activity.findViewById<View>(R.id.recyclerViewContent).visibility != View.VISIBLE)
    }

    @Test
    fun aListThatFailsToLoadShowsTheErrorViewAndTheServersMessage() {
        // A session the server no longer knows: the list's request is refused.
        AppHost.graph.credentialsHelperProvider.get().saveCredentials(SignedIn.EMAIL, "ended")
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        assertTrue(AppHost.idleUntil {
            // The snackbar view may not exist yet, hence the nullable lookup and the comparison
            // with true.
            activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.startsWith("Sign in first") == true
        })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.viewError).visibility)
    }

    @Test
    fun theAddButtonOpensAnEmptyForm() {
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fabAdd).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePhoneNumberActivity::class.java.name, form.component!!.className)
        // A missing parcelable reads as null: the form opens with no phone to edit.
        assertEquals(null, form.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER"))
    }
}
