package ru.cynetro.tons.ui.signinregisterguest.signin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun logIn(activity: SignInGuestActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.etEmailSignInGuest).setText(email)
        activity.findViewById<EditText>(R.id.etPasswordSignInGuest).setText(password)
        activity.findViewById<View>(R.id.buttonLoginGuest).performClick()
    }

    @Test
    fun aGuestSignsInFromTheProfileTab() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.signIn)?.isShown == true })
        shop.findViewById<View>(R.id.signIn).performClick()
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(SignInGuestActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(SignInGuestActivity::class.java, started).setup().get()
        logIn(activity, "demo@example.com", "demo1234")
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AppHost.graph.credentialsHelperProvider.get().isLoggedIn())
    }

    @Test
    fun anEmptyFieldIsMarkedAndAWrongPasswordIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInGuestActivity::class.java)
        val activity = Robolectric.buildActivity(SignInGuestActivity::class.java, intent).setup().get()
        logIn(activity, "demo@example.com", "")
        assertNull(activity.findViewById<TextInputLayout>(R.id.tilEmailSignInGuest).error)
        assertEquals(activity.getString(R.string.required), activity.findViewById<TextInputLayout>(R.id.tilPasswordSignInGuest).error)

        logIn(activity, "demo@example.com", "wrong-password")
        assertTrue(AppHost.idleUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.isNotEmpty() == true
        })
        assertFalse(activity.isFinishing)
        assertFalse(AppHost.graph.credentialsHelperProvider.get().isLoggedIn())
    }
}
