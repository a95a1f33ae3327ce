/*
 * Opens receipts from the order detail screen, for delivered order 1001 and cancelled order 1002.
 * Each test waits for the detail's receipt button, clicks it, and builds OrderReceiptActivity from
 * the intent that click queued. It then checks the receipt's views against the orders repository,
 * the detail screen and string resources.
 */
package ru.cynetro.tons.ui.orderdetail.receipts

import android.view.View
import android.widget.TextView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderReceiptActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theReceiptOfADeliveredOrderShowsItsTotalAndItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(app, 1001, "Fresh Mart")).setup().get()
        // The loaded order names its store (OrderDetailUpdater) in place of the name the intent gave.
        assertTrue(AppHost.idleUntil { detail.binding.buttonReceipt.visibility == View.VISIBLE && detail.storeName != "Fresh Mart" })
        detail.binding.buttonReceipt.performClick()
        // nextStartedActivity pops the receipt intent. Its class is asserted before the receipt is
        // built, so a wrong launch fails here.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(OrderReceiptActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(OrderReceiptActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewData).visibility == View.VISIBLE })
        // The order's total, service charge included once.
        val order = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(1001, 3).data!! }
        // The receipt's values reach the views once its answer is posted to the screen.
        assertTrue(AppHost.idleUntil { activity.findViewById<TextView>(R.id.textViewTotal).text.isNotEmpty() })
        // The displayed total must equal the repository's customerTotalPrice string character for
        // character.
        assertEquals(order.customerTotalPrice, activity.findViewById<TextView>(R.id.textViewTotal).text.toString())
        // A delivered order's details block names the order and the store the detail screen showed.
        assertTrue(AppHost.idleUntil { activity.findViewById<TextView>(R.id.textViewOrderIDDelivered) != null })
        // The delivered layout's order-id view must show the human-readable id R-1001.
        assertEquals("R-1001", activity.findViewById<TextView>(R.id.textViewOrderIDDelivered).text.toString())
        // Compared against the detail activity's storeName after the load replaced it, not against
        // the "Fresh Mart" the intent gave.
        assertEquals(detail.storeName, activity.findViewById<TextView>(R.id.textViewSelectedStoreDelivered).text.toString())
    }

    @Test
    fun theReceiptOfACancelledOrderShowsTheCancelledDetails() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(app, 1002, "Fresh Mart")).setup().get()
        assertTrue(AppHost.idleUntil { detail.binding.buttonReceipt.visibility == View.VISIBLE })
        detail.binding.buttonReceipt.performClick()
        val activity = Robolectric.buildActivity(OrderReceiptActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The cancelled layout's order-id view can be absent until the receipt binds its cancelled
        // state, so findViewById is polled for a non-null result.
        assertTrue(AppHost.idleUntil { activity.findViewById<TextView>(R.id.textViewOrderIDCancelled) != null })
        assertEquals("R-1002", activity.findViewById<TextView>(R.id.textViewOrderIDCancelled).text.toString())
        // The status line must match the receipt_status_info_cancelled resource exactly.
        assertEquals(app.getString(R.string.receipt_status_info_cancelled), activity.binding.textViewStatusInfo.text.toString())
    }
}
