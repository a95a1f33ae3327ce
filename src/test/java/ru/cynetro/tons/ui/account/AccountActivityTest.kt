/*
 * Checks the account screen against the signed-in demo profile. Each test builds AccountActivity
 * and waits with AppHost.idleUntil until loaded data reaches the views. It then acts on a view and
 * reads the result back from the screen, from the next started activity, or from the server APIs
 * in AppHost.graph. The profile-replacement test puts the stored profile back in a finally block
 * so that its changed name does not reach later tests.
 */
package ru.cynetro.tons.ui.account

import android.widget.EditText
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
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theProfileIsShownAndAnEditedNameIsSaved() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val firstName = activity.findViewById<EditText>(R.id.editTextFirstName)
        // Waits for the loaded name so that the edit is made on the shown profile rather than
        // before it arrives.
        assertTrue(AppHost.idleUntil { firstName.text.toString() == "Demo" })
        firstName.setText("Dana")
        val save = activity.findViewById<com.google.android.material.button.MaterialButton>(R.id.buttonSave)
        save.performClick()
        assertTrue(AppHost.idleUntil {
            // Polls the server's profile on each idle step until the saved name reaches it.
            // runBlocking lets the idle condition call the suspending API.
            runBlocking { AppHost.graph.profileApi2Provider.get().getProfileV3().data?.firstName } == "Dana"
        })
        // Save can't be tapped again while the saved tick shows.
        assertTrue(AppHost.idleUntil { save.currentTextColor == activity.getColor(R.color.green_00C36F) })
        // Checked only after the green tick colour appears, so it covers the moment while the
        // saved state shows.
        assertFalse(save.isEnabled)
    }

    @Test
    fun theIbanShowsInGroupsOfFour() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val firstName = activity.findViewById<EditText>(R.id.editTextFirstName)
        // The profile has loaded (its name shows) before the IBAN is typed.
        assertTrue(AppHost.idleUntil { firstName.text.isNotEmpty() })
        val iban = activity.findViewById<EditText>(R.id.editTextIban)
        iban.setText("DE89370400440532013000")
        // The 22 typed characters come out as five groups of four and one of two, with spaces
        // between them. The next check expects the cursor to stay at the end after reformatting.
        assertEquals("DE89 3704 0044 0532 0130 00", iban.text.toString())
        assertEquals(iban.text.length, iban.selectionEnd)
    }

    @Test
    fun thePhoneRowOpensThePreferredContact() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // The row shows the customer's default phone, label first.
        val default = runBlocking { AppHost.graph.phoneRepositoryProvider.get().getAllPhones() }.data!!.single { it.default == true }
        val number = activity.findViewById<android.widget.TextView>(R.id.textViewPhone)
        // The expected text is the default phone's label, a space, then its number.
        assertTrue(AppHost.idleUntil { number.text.toString() == "${default.label} ${default.phoneNumber}" })
        activity.findViewById<android.view.View>(R.id.layoutPhone).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContactByPhoneActivity::class.java.name, started.component!!.className)
        // getIntExtra falls back to 0, so a missing mode extra fails the check just as a wrong one
        // would.
        assertEquals(1, started.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0))
    }

    @Test
    fun withoutAPhoneThePhoneRowOpensAnEmptyPhoneForm() {
        // Switches to a second demo account, which this test expects to have no phone, so the row
        // shows the preferred_contact text.
        SignedIn.demo("second@example.com", "second1234")
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val number = activity.findViewById<android.widget.TextView>(R.id.textViewPhone)
        assertTrue(AppHost.idleUntil { number.text.toString() == activity.getString(R.string.preferred_contact) })
        activity.findViewById<android.view.View>(R.id.layoutPhone).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePhoneNumberActivity::class.java.name, started.component!!.className)
        // A null phone extra means the change-phone form opens with nothing filled in.
        assertNull(started.getParcelableExtra<android.os.Parcelable>("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER"))
    }

    @Test
    fun theServersProfileReplacesTheStoredOne() {
        val profiles = AppHost.graph.profileApi2Provider.get()
        val stored = AppHost.graph.credentialsHelperProvider.get().loadCredentials()!!
        // The name changed on the server since the device stored it.
        runBlocking { profiles.updateExistingProfile(stored.copy(firstName = "Dora")) }
        try {
            val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            val firstName = activity.findViewById<EditText>(R.id.editTextFirstName)
            assertTrue(AppHost.idleUntil { firstName.text.toString() == "Dora" })
            // The device keeps the server's profile from now on.
            assertEquals("Dora", AppHost.graph.credentialsHelperProvider.get().loadCredentials()!!.firstName)
        } finally {
            // Restores the server profile even when an assertion above fails.
            runBlocking { profiles.updateExistingProfile(stored) }
        }
    }
}
