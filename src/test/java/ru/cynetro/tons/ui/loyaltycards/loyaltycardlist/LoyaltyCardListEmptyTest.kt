/*
 * Checks the empty state of the loyalty-card list. A second seeded customer who owns no cards
 * signs in, and once loading settles the empty pane must show while both the list and the add-card
 * button stay hidden.
 */
package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

import android.view.View
import com.tons.consumer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

/** A customer with no loyalty cards sees the empty pane (the view model's empty event, ActivityChangeObserver). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoyaltyCardListEmptyTest {

    @Test
    fun aCustomerWithoutCardsSeesTheEmptyPane() {
        // Signs in inside the test, not in a @Before, because this account differs from the
        // default demo account that SignedIn.demo() with no arguments uses.
        SignedIn.demo("second@example.com", "second1234")
        val activity = Robolectric.buildActivity(LoyaltyCardListActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.viewEmpty)
        assertTrue(AppHost.idleUntil { empty.isShown })
        assertFalse(activity.findViewById<View>(R.id.rvLoyaltyCards).isShown)
        assertFalse(activity.findViewById<View>(R.id.ivAddNewLoyaltyCard).isShown)
    }
}
