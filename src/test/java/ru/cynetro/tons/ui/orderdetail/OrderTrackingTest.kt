/*
 * Follows an order being shopped from the order history into its detail. The test finds R-1003 in
 * the pending tab's adapter, clicks its row, and builds OrderDetailActivity from the intent that
 * click queued. It then checks that the status view's step chain names the grocer the orders
 * repository returns for order 1003. The test runs with the PHONE qualifiers.
 */
package ru.cynetro.tons.ui.orderdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.OrderHistoryFragment
import app.core.OrderListItem
import app.core.OrdersHistoryPagerFragment
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.PHONE
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.isOnWindow
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderTrackingTest {

    @Before
    fun signIn() = SignedIn.demo()

    /** The seed's order R-1003 is being shopped: its detail shows the step chain with the shopper. */
    @Test
    @Config(qualifiers = PHONE)
    fun anOrderBeingShoppedOpensFromTheHistoryWithItsShopperOnTheStepChain() {
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        // Looks up the pending pager fragment among the history fragment's child fragments. It
        // stays null until the pager has created that page, and single() fails unless the activity
        // holds exactly one OrderHistoryFragment.
        val pending = { history.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrdersHistoryPagerFragment>()
            .firstOrNull { it.orderStatus == Order.OrderGroups.PENDING } }
        fun row(): View? {
            val fragment = pending() ?: return null
            // Searches the adapter's items rather than the views, so the order is found even while
            // its row is off screen.
            val position = fragment.ordersHistoryAdapter.items
                .indexOfFirst { it is OrderListItem.Order && it.order.humanReadableId == "R-1003" }
            if (position < 0) return null
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Scrolling makes the list bind a holder at that position.
            // findViewHolderForAdapterPosition returns null until layout has run, and the
            // surrounding wait absorbs that.
            list.scrollToPosition(position)
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        assertTrue(AppHost.idleUntil { row() != null })
        row()!!.performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val status = detail.binding.viewOrderStatus
        // inflatedBinding is null until the status view has inflated its layout. The wait ends
        // once its extra layout is visible.
        assertTrue(AppHost.idleUntil { status.inflatedBinding?.extraLayout?.visibility == View.VISIBLE })
        val grocer = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().retrieveOrderV2(1003) }.data!!.grocer!!
        // The expected name is the repository grocer's first and last name joined by one space.
        assertEquals("${grocer.firstName} ${grocer.lastName}", status.inflatedBinding!!.shopperNameText.text.toString())
        // On the window as the screen lays the chain out.
        assertTrue(AppHost.idleUntil { status.inflatedBinding!!.shopperNameText.isOnWindow() })
    }
}
