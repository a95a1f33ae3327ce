/*
 * Tests how the onboarding share-location screen hands off to the address map, without opening a
 * real map. A button click must start AddressMapActivity for a result, and the test answers that
 * request with a chosen DeliveryAddress. The screen then either writes the address's area id to
 * the tons_pref_file preferences or shows its error pane, whose retry button must start the map
 * again. Only AppHost.start runs before each test; these tests sign no customer in.
 */
package ru.cynetro.tons.ui.onboardingnew.sharelocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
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
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnBoardingShareLocationActivityTest {

    @Before
    fun host() = AppHost.start()

    /**
     * The intent names the activity by explicit package and class. setup takes it through creation
     * to resumed before any click.
     */
    private fun start() = Robolectric.buildActivity(
        OnBoardingShareLocationActivity::class.java,
        Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", OnBoardingShareLocationActivity::class.java.name)
    ).setup().get()

    /** Presses [button] and answers the address map it opens with [address]. */
    private fun pickOnMap(activity: Activity, button: Int, address: DeliveryAddress) {
        activity.findViewById<View>(button).performClick()
        // nextStartedActivityForResult pops the pending request, so each pickOnMap call consumes
        // exactly one map launch. That request's intent must name AddressMapActivity.
        val map = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddressMapActivity::class.java.name, map.intent.component!!.className)
        // Answering with the request's own intent lets the activity match the result to its
        // request code, as if the map had returned this address with RESULT_OK.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK,
            Intent().putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address))
    }

    @Test
    fun continueOpensTheMapAndThePickedAddressBecomesTheArea() {
        val activity = start()
        pickOnMap(activity, R.id.bContinue, DeliveryAddress(area = Area("Hawalli", "Salmiya", 1)))
        val prefs = activity.getSharedPreferences("tons_pref_file", Context.MODE_PRIVATE)
        // Polls until the picked area's id 1 is stored. -1 is the read default and means no area
        // is stored yet.
        assertTrue(AppHost.idleUntil { prefs.getInt("area_id", -1) == 1 })
        assertTrue(activity.findViewById<View>(R.id.content).visibility == View.VISIBLE)
    }

    @Test
    fun anAddressOutsideEveryAreaShowsTheErrorAndRetryOpensTheMapAgain() {
        val activity = start()
        pickOnMap(activity, R.id.bContinue, DeliveryAddress(street = "Nowhere"))
        // An address with only a street, and so no area, must bring up the error pane instead of
        // storing anything.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewError).visibility == View.VISIBLE })
        val prefs = activity.getSharedPreferences("tons_pref_file", Context.MODE_PRIVATE)
        // After the failed pick, the preference must still be at its -1 default.
        assertEquals(-1, prefs.getInt("area_id", -1))
        // R.id.button is pressed on the error screen and must open the map again. Answering with
        // area id 2 then stores 2.
        pickOnMap(activity, R.id.button, DeliveryAddress(area = Area("Hawalli", "Hawalli", 2)))
        assertTrue(AppHost.idleUntil { prefs.getInt("area_id", -1) == 2 })
    }
}
