/*
 * Tests the phone form with the demo customer signed in before each test. Opened without a phone,
 * the form saves a new default number and must finish with RESULT_OK and the saved Phone in its
 * result. A three-digit number must leave the form open once Save is enabled again. A phone edited
 * from the list screen must keep its label and take the new number on the server, and its earlier
 * values are written back afterwards.
 */
package ru.cynetro.tons.ui.changephonenumber

import android.app.Activity
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChangePhoneNumberActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    /**
     * A null second argument to newIntent opens the form with no phone to edit.
     */
    private fun open() = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java,
        ChangePhoneNumberActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()

    @Test
    fun aNewDefaultNumberIsSavedBehindTheCountryCodeAndReturned() {
        val activity = open()
        activity.binding.editTextLabel.setText("Work")
        activity.binding.editTextPhoneNumber.setText("55512345")
        // Ticked, so the number is saved as the default.
        activity.binding.checkbox.isChecked = true
        activity.binding.buttonSave.performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val phone = shadowOf(activity).resultIntent.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE")!!
        // The typed digits come back with +965 in front, as the server returns them.
        assertEquals("+96555512345", phone.phoneNumber)
    }

    @Test
    fun aNumberTheServerRefusesKeepsTheScreenOpen() {
        val activity = open()
        activity.binding.editTextPhoneNumber.setText("123")
        activity.binding.buttonSave.performClick()
        // Save turns disabled while the request runs; this wait is not asserted because the
        // request may end before the disabled state is seen.
        AppHost.idleUntil { !activity.binding.buttonSave.isEnabled }
        // Enabled again marks the refused request as over, and the form must still be open.
        assertTrue(AppHost.idleUntil { activity.binding.buttonSave.isEnabled })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aListedPhoneEditedInTheFormKeepsItsLabelAndTakesTheNewNumber() {
        val list = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { (rows.adapter?.itemCount ?: 0) >= 2 && rows.isShown })
        // Measured with unspecified specs and laid out so that row 1's view holder exists.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.buttonEdit).performClick()
        // The row's button opens its menu; Edit opens the form.
        shadowOf(list.application).latestPopupWindow.contentView.findViewById<View>(R.id.viewItemEdit).performClick()
        val opened = shadowOf(list).nextStartedActivity
        // The id of the listed phone, taken from the intent that Edit started.
        val id = opened.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER")!!.id
        val form = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java, opened).setup().get()
        val phones = AppHost.graph.phoneRepositoryProvider.get()
        // Kept so that the finally block can put the phone back for the other tests.
        val before = runBlocking { phones.getAllPhones() }.data!!.single { it.id == id }
        try {
            form.binding.editTextPhoneNumber.setText("55577777")
            form.binding.buttonSave.performClick()
            assertTrue(AppHost.idleUntil { form.isFinishing })
            val after = runBlocking { phones.getAllPhones() }.data!!.single { it.id == id }
            // The label is unchanged and the number is replaced by the prefixed new digits.
            assertEquals("+96555577777" to before.label, after.phoneNumber to after.label)
        } finally {
            // Writes the earlier number, label and default flag back even when an assertion above
            // fails.
            runBlocking { phones.updatePhone(before, before.default == true) }
        }
    }
}
