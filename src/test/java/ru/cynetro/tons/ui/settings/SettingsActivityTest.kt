/*
 * Checks that a tap on the language row of the settings screen starts the language picker, by
 * comparing the class name of the next started intent's component with SelectLanguageActivity's
 * name.
 */
package ru.cynetro.tons.ui.settings

import android.content.Intent
import android.view.View
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun theLanguageRowOpensTheLanguagePicker() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        // The activity is built from an explicit intent aimed at SettingsActivity in the
        // Robolectric application.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tvLanguage).performClick()
        // nextStartedActivity is the intent the shadow recorded; the !! fails the test if that
        // intent names no component.
        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
