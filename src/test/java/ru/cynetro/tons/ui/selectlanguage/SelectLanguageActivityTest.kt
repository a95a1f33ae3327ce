/*
 * Checks, under Robolectric with a lazily created application, that a tap on the Arabic option
 * stores "ar" as the current language, finishes the screen and starts an activity carrying
 * FLAG_ACTIVITY_CLEAR_TASK. Only AppHost.start runs before it, with no sign-in step.
 */
package ru.cynetro.tons.ui.selectlanguage

import android.content.Intent
import android.os.Looper
import app.core.PreferenceHelper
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectLanguageActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun aGuestSwitchingToArabicKeepsItAndRestartsTheApp() {
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        activity.binding.radioButtonArabic.performClick()
        // Idling the main looper runs the work the click posted, so the stored language and the
        // restart are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ar", PreferenceHelper(activity).currentLanguage())
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        // The bitwise and is nonzero only when the clear-task bit is set on the recorded restart
        // intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
