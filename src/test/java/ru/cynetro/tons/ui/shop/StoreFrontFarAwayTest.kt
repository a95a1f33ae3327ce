/*
 * Checks that the shop shows its far-away note when the stored last known device location lies far
 * from the demo customer's default delivery address. The sign-in, area and location are all set
 * before ShopActivity is built, and the test passes only when idleUntil reports the flFarAway view
 * as visible.
 */
package ru.cynetro.tons.ui.shop

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.tons.consumer.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreFrontFarAwayTest {

    @Test
    fun theShopTellsACustomerFarFromTheDeliveryAddress() {
        SignedIn.demo()
        // The device was last seen at the demo customer's office, kilometres from the default (home) address.
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya"); lastKnownLocation = LatLng(29.3800, 47.9900) }
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val note = activity.findViewById<View>(R.id.flFarAway)
        assertTrue(AppHost.idleUntil { note.visibility == View.VISIBLE })
    }
}
