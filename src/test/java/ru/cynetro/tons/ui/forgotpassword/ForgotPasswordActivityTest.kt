/*
 * Robolectric tests of the password reset request screen, run after AppHost.start(). A well-formed
 * address must lead to RequestPasswordOkActivity exactly once, even across recreation. A malformed
 * address must start nothing and put the forgot_password_email_error text on the email input.
 */
package ru.cynetro.tons.ui.forgotpassword

import android.os.Looper
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun aRegisteredEmailGetsTheResetMailAndTheConfirmationOnce() {
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.etEmailForgotPassword.setText("demo@example.com")
        activity.binding.btnRequestRestorePassword.performClick()
        // peekNextStartedActivity leaves the started intent queued, so nextStartedActivity on the
        // next line can still take and check it.
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RequestPasswordOkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Turning the phone rebuilds the screen; the acknowledged request opens no second confirmation.
        controller.recreate()
        // Idling the main looper runs whatever the recreated activity posted, so a second start
        // would already be queued and the null check would catch it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun aMalformedEmailIsRefusedOnTheSpot() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.binding.etEmailForgotPassword.setText("demo.example.com")
        activity.binding.btnRequestRestorePassword.performClick()
        // Idling first gives any posted work the chance to start a screen before the test asserts
        // that none was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(com.tons.consumer.R.string.forgot_password_email_error), activity.binding.emailInput.error)
    }
}
