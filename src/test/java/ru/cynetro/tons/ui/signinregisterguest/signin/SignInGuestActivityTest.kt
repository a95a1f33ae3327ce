/*
 * Tests SignInGuestActivity under Robolectric against the app host started before each test. When
 * it is opened from the shop's profile tab, a correct login finishes with RESULT_OK, and the shop
 * then shows the customer's name and reports a stored session. An empty password marks only the
 * password field. A wrong password shows a snackbar, leaves the screen open and stores no session.
 */
package ru.cynetro.tons.ui.signinregisterguest.signin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import app.core.CredentialsHelper
import app.core.PreferenceHelper
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInGuestActivityTest {

    @Before
    fun host() = AppHost.start()

    /**
     * Types both fields and taps login without waiting, so callers poll for the outcome with
     * AppHost.idleUntil.
     */
    private fun logIn(activity: SignInGuestActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.etEmailSignInGuest).setText(email)
        activity.findViewById<EditText>(R.id.etPasswordSignInGuest).setText(password)
        activity.findViewById<View>(R.id.buttonLoginGuest).performClick()
    }

    @Test
    fun aGuestSignsInFromTheProfileTabWhichThenShowsTheirName() {
        val controller = Robolectric.buildActivity(ShopActivity::class.java).setup()
        val shop = controller.get()
        // Selecting the profile item switches tabs; the sign-in view becomes visible only later,
        // hence the wait on isShown.
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.signIn)?.isShown == true })
        shop.findViewById<View>(R.id.signIn).performClick()
        // nextStartedActivity hands back the intent that the click started; that same intent
        // builds the sign-in activity below, so it sees whatever extras the shop put in.
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(SignInGuestActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(SignInGuestActivity::class.java, started).setup().get()
        logIn(activity, "second@example.com", "second1234")
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        // RESULT_OK is what the shop receives back once the sign-in activity finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Back on the shop, the tab shows the signed-in customer; the device keeps the profile
        // (a helper reading the stored credentials, as the favourites tab does, sees them signed in).
        controller.pause().resume()
        // The pause and resume cycle gives the shop a chance to refresh the tab, and the wait
        // compares the shown text to the seeded full name.
        assertTrue(AppHost.idleUntil { shop.findViewById<TextView>(R.id.userName).text.toString() == "Second Customer" })
        assertTrue(CredentialsHelper(PreferenceHelper(shop)).isLoggedIn())
    }

    @Test
    fun anEmptyFieldIsMarkedAndAWrongPasswordIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInGuestActivity::class.java)
        val activity = Robolectric.buildActivity(SignInGuestActivity::class.java, intent).setup().get()
        logIn(activity, "demo@example.com", "")
        // With the email filled and the password empty, only the password layout carries an error.
        assertNull(activity.findViewById<TextInputLayout>(R.id.tilEmailSignInGuest).error)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.tilPasswordSignInGuest).error)

        logIn(activity, "demo@example.com", "wrong-password")
        // The snackbar's text view is found by Material's own id; the safe calls cover the moments
        // before the snackbar exists.
        assertTrue(AppHost.idleUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.isNotEmpty() == true
        })
        assertFalse(activity.isFinishing)
        // The graph's credentials helper reports no session, so the refused login stored nothing
        // on the device.
        assertFalse(AppHost.graph.credentialsHelperProvider.get().isLoggedIn())
    }
}
