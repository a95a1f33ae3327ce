package ru.cynetro.tons.ui.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.core.AreaHolder
import com.tons.consumer.R
import org.junit.Assert.assertEquals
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
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeSignInTest {

    @Before
    fun aGuestInHawalli() {
        AppHost.start()
        AreaHolder(AppHost.graph.storeInfoProvider.get()).setArea(Area(name = "Hawalli", id = 2))
    }

    @Test
    fun aGuestSignsInFromTheMenuWhoseHeaderThenShowsTheirName() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val logIn = home.findViewById<View>(R.id.menuLogIn)
        assertEquals(View.VISIBLE, logIn.visibility)

        logIn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSignIn).performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(SignInGuestActivity::class.java.name, started.component!!.className)

        val signIn = Robolectric.buildActivity(SignInGuestActivity::class.java, started).setup().get()
        signIn.findViewById<EditText>(R.id.etEmailSignInGuest).setText("second@example.com")
        signIn.findViewById<EditText>(R.id.etPasswordSignInGuest).setText("second1234")
        signIn.findViewById<View>(R.id.buttonLoginGuest).performClick()
        assertTrue(AppHost.idleUntil { signIn.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)

        shadowOf(home).receiveResult(started, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        assertEquals("Second Customer", home.findViewById<TextView>(R.id.menuName).text.toString())
        assertEquals(View.GONE, logIn.visibility)
    }
}
