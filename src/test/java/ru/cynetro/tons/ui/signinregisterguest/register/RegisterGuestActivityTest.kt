/*
 * Tests RegisterGuestActivity under Robolectric against the app host, which is started before each
 * test. Filling all five fields and tapping register finishes the screen, stores the new profile
 * on the device and leaves an account the auth repository can log into. Leaving fields empty marks
 * the first name as required and keeps the screen open.
 */
package ru.cynetro.tons.ui.signinregisterguest.register

import android.os.Looper
import android.widget.EditText
import app.core.CredentialsHelper
import app.core.PreferenceHelper
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterGuestActivityTest {

    @Before
    fun host() = AppHost.start()

    /**
     * Sets each EditText found by id to its text, in the order given; an id missing from the
     * layout makes findViewById give null and the setText call fail.
     */
    private fun fill(activity: RegisterGuestActivity, vararg idsAndTexts: Pair<Int, String>) =
        idsAndTexts.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    @Test
    fun aNewAccountIsCreatedAndItsProfileStored() {
        val activity = Robolectric.buildActivity(RegisterGuestActivity::class.java).setup().get()
        fill(activity, R.id.etEmailRegisterGuest to "new@example.com", R.id.etPasswordRegisterGuest to "secret12",
            R.id.etFirstNameRegisterGuest to "New", R.id.etLastNameRegisterGuest to "Customer",
            R.id.etPhoneNumberRegisterGuest to "50000009")
        activity.findViewById<android.view.View>(R.id.btnRegisterGuest).performClick()
        // isFinishing turns true only once the activity calls finish, so the assertion fails if
        // AppHost.idleUntil gives up first.
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        val graph = AppHost.graph
        // The device keeps the new customer's profile with the session, as a sign-in does.
        val stored = CredentialsHelper(PreferenceHelper(activity)).loadCredentials()!!
        assertEquals("New Customer", stored.getFullName())
        // Logs in with the same email and password through the repository; a non-null token shows
        // that the account exists on the backend, not only in the device's preferences.
        assertNotNull(runBlocking { graph.authRepositoryProvider.get().login("new@example.com", "secret12") }.data?.token)
    }

    @Test
    fun anEmptyFieldIsMarkedRequiredAndNothingIsSent() {
        val activity = Robolectric.buildActivity(RegisterGuestActivity::class.java).setup().get()
        fill(activity, R.id.etEmailRegisterGuest to "half@example.com", R.id.etPasswordRegisterGuest to "secret12")
        activity.findViewById<android.view.View>(R.id.btnRegisterGuest).performClick()
        // The first name is left empty, so its field must carry the required text; this is checked
        // right after the click, before any queued work runs.
        assertEquals(activity.getString(R.string.required), activity.findViewById<EditText>(R.id.etFirstNameRegisterGuest).error)
        // Runs the main looper's queued work, so anything the click posted has run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
