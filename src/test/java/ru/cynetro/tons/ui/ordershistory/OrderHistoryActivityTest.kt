/*
 * Checks the order history screen. Each group's pager fragment must list at least the seeded order
 * of that group, and the toolbar's navigation button must close the activity. Both tests reach the
 * views through the single OrderHistoryFragment the activity holds.
 */
package ru.cynetro.tons.ui.ordershistory

import android.view.View
import app.core.OrderHistoryFragment
import app.core.OrderListItem
import app.core.OrdersHistoryPagerFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.Order

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderHistoryActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun eachTabListsTheCustomersOrdersOfItsGroup() {
        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val history = activity.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
        // Returns the human-readable ids of the order items that a group's page currently holds.
        // Other list items are dropped by filterIsInstance. The result is null while that page or
        // its adapter is missing, which keeps the wait below polling.
        fun shown(group: Order.OrderGroups) = history.childFragmentManager.fragments
            .filterIsInstance<OrdersHistoryPagerFragment>().firstOrNull { it.orderStatus == group }
            ?.ordersHistoryAdapter?.items?.filterIsInstance<OrderListItem.Order>()?.map { it.order.humanReadableId }
        // Checked with containsAll, so extra orders in a group still pass as long as these ids
        // appear.
        val expected = mapOf(
            Order.OrderGroups.PENDING to listOf("R-1003"),
            Order.OrderGroups.DELIVERED to listOf("R-1001"),
            Order.OrderGroups.CANCELLED to listOf("R-1002")
        )
        // The seed's orders, whatever orders other tests placed on the shared stand-in.
        assertTrue(AppHost.idleUntil { expected.all { (group, ids) -> shown(group)?.containsAll(ids) == true } })
    }

    @Test
    fun theToolbarsCloseButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val toolbar = activity.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single().binding.toolbar
        val button = ArrayList<View>()
        // The navigation button is found by its content description. single() fails unless exactly
        // one view carries it.
        toolbar.findViewsWithText(button, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        button.single().performClick()
        // Asserted without waiting, so the click must call finish before performClick returns.
        assertTrue(activity.isFinishing)
    }
}
