/*
 * Tests the change-password screen with a customer registered fresh for each test instance.
 * @Before registers through the auth service, saves the returned token and stores the profile read
 * back. Each test opens the screen from the account page, fills the three fields and saves. The
 * outcome is judged by logging in against the server with the old or the new password, rather than
 * by the screen's own state.
 */
package ru.cynetro.tons.ui.changepassword

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.ui.account.AccountActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChangePasswordActivityTest {

    /** A customer of its own, so the demo customer's password stays as the other tests expect. */
    private val email = "pw${System.nanoTime()}@example.com"

    @Before
    fun signUp() {
        AppHost.start()
        val graph = AppHost.graph
        runBlocking {
            // Password and repeat match here; the email holds System.nanoTime, so each instance
            // registers a customer that no earlier run has used.
            val customer = CreateRegistrationRequest.Customer(email, "oldpass1", "oldpass1", "Pat", "Lee", "en", "+96550000011")
            // data!! fails setup at once if registration returns no data.
            val token = graph.socialAuthServiceProvider.get().registerUser(CreateRegistrationRequest(customer)).data!!.token
            // The new token is stored so that the screens opened below act as this customer.
            graph.credentialsHelperProvider.get().saveCredentials(email, token)
            // The V3 profile is converted with toProfileV1 before being stored.
            graph.credentialsHelperProvider.get().setProfile(graph.profileApi2Provider.get().getProfileV3().data!!.toProfileV1())
        }
    }

    /** The account page's "Change password" button opens the screen. */
    private fun openFromAccount(): ChangePasswordActivity {
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.findViewById<View>(R.id.buttonChangePassword).performClick()
        // The button's start is only recorded, so the screen is built from that intent.
        val intent = shadowOf(account).nextStartedActivity
        return Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
    }

    private fun fill(activity: ChangePasswordActivity, current: String, new: String, repeat: String) {
        activity.findViewById<EditText>(R.id.editTextCurrentPassword).setText(current)
        activity.findViewById<EditText>(R.id.editTextNewPassword).setText(new)
        activity.findViewById<EditText>(R.id.editTextRepeatNewPassword).setText(repeat)
        activity.findViewById<View>(R.id.buttonSave).performClick()
    }

    /**
     * Yields the login token, or null when the server returns no data, which is how a refused
     * password shows up in the assertions.
     */
    private fun canLogIn(password: String) =
        runBlocking { AppHost.graph.authRepositoryProvider.get().login(email, password) }.data?.token

    @Test
    fun thePasswordIsChangedOnTheServer() {
        val activity = openFromAccount()
        fill(activity, "oldpass1", "newpass2", "newpass2")
        // Polled because the change is sent asynchronously; success means the new password logs
        // in.
        assertTrue(AppHost.idleUntil { canLogIn("newpass2") != null })
    }

    @Test
    fun aRepeatThatDiffersIsMarkedAndNothingChanges() {
        val activity = openFromAccount()
        fill(activity, "oldpass1", "newpass2", "newpass3")
        // The mismatch is marked on the repeat field's layout right after the click, with no
        // waiting.
        assertEquals(activity.getString(R.string.passwords_do_not_match),
            activity.findViewById<TextInputLayout>(R.id.textInputLayoutRepeatNewPassword).error)
        // Runs queued main-looper work, so any request the click had posted would reach the server
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing changed: the new password is refused and the old one still works.
        assertNull(canLogIn("newpass2"))
        assertNotNull(canLogIn("oldpass1"))
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedWithTheServersMessage() {
        val activity = openFromAccount()
        fill(activity, "notmypass", "newpass2", "newpass2")
        assertTrue(AppHost.idleUntil {
            // The Snackbar's text is found by Material's id; only the word "invalid" from the
            // server's message is required.
            activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.contains("invalid") == true
        })
        // The refused attempt leaves the old password working.
        assertNotNull(canLogIn("oldpass1"))
    }
}
