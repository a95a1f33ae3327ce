package ru.cynetro.tons.ui.base.inappreviews

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity

/** The shop asks Play for the review flow when told to, at most once a day. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InAppReviewTest {

    @Before
    fun signIn() {
        SignedIn.demo()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
    }

    /** Opens the shop as payment success does, the last review [hoursAgo]; the Play service it binds, if any. */
    private fun openShopReviewedHoursAgo(hoursAgo: Long): String? {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("tons_pref_file", 0).edit()
            .putLong("last_review_time_stamp", System.currentTimeMillis() - hoursAgo * 3600_000L).commit()
        Robolectric.buildActivity(ShopActivity::class.java, Intent(app, ShopActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_IN_APP_REVIEW_DIALOG", true)).setup()
        var n = 0
        AppHost.idleUntil { ++n > 10 }
        return shadowOf(app).nextStartedService?.action
    }

    @Test
    fun theReviewFlowIsRequestedOnlyWhenTheLastReviewIsOverADayOld() {
        assertNull(openShopReviewedHoursAgo(1))
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", openShopReviewedHoursAgo(25))
    }
}
