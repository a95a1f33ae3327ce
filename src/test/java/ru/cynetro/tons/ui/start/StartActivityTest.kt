/*
 * Tests where StartActivity routes. StartFlow.route runs the launcher until it starts a screen,
 * and StartFlow.open builds that screen. A fresh install opens the onboarding intro, whose
 * get-started button opens AdvsPermActivity. With first launch off and the ad prompt not required,
 * the share-location step opens. A full pass that picks an address ends in ShopActivity, and
 * routing again goes straight there. A signed-in user with an area also goes to the shop.
 * Preferences written during a test persist into the later route calls of that same test.
 */
package ru.cynetro.tons.ui.start

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.PreferenceHelper
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.DeliveryAddress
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
        // The !! fails if open gives null, which it does when the routed class is not in the
        // build.
        val intro = StartFlow.open(StartFlow.route())!!
        assertEquals(OnBoardingInitActivity::class.java, intro.javaClass)
        intro.findViewById<View>(R.id.getStarted).performClick()
        // Read from the application's shadow, since starts from the intro are recorded there.
        assertEquals(AdvsPermActivity::class.java.name, shadowOf(intro.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterTheIntroAndTheAdPromptTheShareLocationStepOpens() {
        val prefs = PreferenceHelper(RuntimeEnvironment.getApplication())
        prefs.setFirstLaunch(false)
        // The key is spelled out in full and must match the one PreferenceHelper uses; false turns
        // the ad-permission step off.
        prefs.preferences.edit().putBoolean("ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION", false).apply()
        val screen = StartFlow.open(StartFlow.route())!!
        assertEquals(OnBoardingShareLocationActivity::class.java, screen.javaClass)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bContinue).visibility)
    }

    @Test
    fun aNewUserWhoPicksAnAddressLandsInTheShopAndTheNextStartGoesThere() {
        val app = RuntimeEnvironment.getApplication()
        val host = shadowOf(app)
        // A fresh route opens the intro, and get started then starts the ad prompt.
        StartFlow.open(StartFlow.route())!!.findViewById<View>(R.id.getStarted).performClick()
        val adPrompt = StartFlow.open(host.nextStartedActivity)!!
        adPrompt.findViewById<View>(R.id.bContinue).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the work posted by the negative button, so the next started activity is the
        // share-location screen.
        shadowOf(Looper.getMainLooper()).idle()
        val shareLocation = StartFlow.open(host.nextStartedActivity)!!
        assertEquals(OnBoardingShareLocationActivity::class.java, shareLocation.javaClass)
        // The map asks for the location and the user allows it, then picks an address in Salmiya.
        host.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With fine location already granted, continue starts the map for a result instead of
        // asking for permission.
        shareLocation.findViewById<View>(R.id.bContinue).performClick()
        val map = shadowOf(shareLocation).nextStartedActivityForResult
        // Delivers RESULT_OK with a DeliveryAddress whose area is Salmiya in Hawalli, as if the
        // map had answered.
        shadowOf(shareLocation).receiveResult(map.intent, Activity.RESULT_OK,
            Intent().putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", DeliveryAddress(area = Area("Hawalli", "Salmiya", 1))))
        val started = mutableListOf<String?>()
        // On each poll, generateSequence drains every started intent until null is returned; the
        // assertion message is that list, so a failure shows which screens the flow reached.
        assertTrue(started.toString(), AppHost.idleUntil {
            generateSequence { host.nextStartedActivity }.forEach { started += it.component?.className }
            SHOP in started
        })
        assertTrue(shareLocation.isFinishing)
        // Routing again after the flow goes straight to the shop, because the chosen address
        // persists in preferences.
        assertEquals(SHOP, StartFlow.route().component!!.className)
    }

    @Test
    fun aSignedInUserWithAnAreaGoesToTheShop() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Area id 3 and its name are saved through the store info; together with the credentials
        // and the granted location, the route goes to the shop.
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(3); saveAreaName("Salmiya") }
        PreferenceHelper(app).setCredentials(Credentials(email = "demo@example.com", authToken = "token", firstName = "Ali"))
        assertEquals(SHOP, StartFlow.route().component!!.className)
    }

    private companion object {
        /**
         * Compared as a class-name string.
         */
        const val SHOP = "ru.cynetro.tons.ui.shop.ShopActivity"
    }
}
