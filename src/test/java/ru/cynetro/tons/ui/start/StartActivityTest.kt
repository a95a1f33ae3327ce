package ru.cynetro.tons.ui.start

import android.Manifest
import android.view.View
import app.core.PreferenceHelper
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.ui.advsperm.AdvsPermActivity
import ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun freshInstallOpensTheOnboardingIntroAndGetStartedAsksForAdPermission() {
        val intro = StartFlow.open(StartFlow.route())!!
        assertEquals(OnBoardingInitActivity::class.java, intro.javaClass)
        intro.findViewById<View>(R.id.getStarted).performClick()
        assertEquals(AdvsPermActivity::class.java.name, shadowOf(intro.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterTheIntroAndTheAdPromptTheShareLocationStepOpens() {
        val prefs = PreferenceHelper(RuntimeEnvironment.getApplication())
        prefs.setFirstLaunch(false)
        prefs.preferences.edit().putBoolean("ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION", false).apply()
        val screen = StartFlow.open(StartFlow.route())!!
        assertEquals(OnBoardingShareLocationActivity::class.java, screen.javaClass)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bContinue).visibility)
    }

    @Test
    fun aSignedInUserWithAnAreaGoesToTheShop() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(3); saveAreaName("Salmiya") }
        PreferenceHelper(app).setCredentials(Credentials(email = "demo@example.com", authToken = "token", firstName = "Ali"))
        assertEquals("ru.cynetro.tons.ui.shop.ShopActivity", StartFlow.route().component!!.className)
    }
}
