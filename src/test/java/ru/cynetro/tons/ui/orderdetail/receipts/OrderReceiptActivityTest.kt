package ru.cynetro.tons.ui.orderdetail.receipts

import android.content.Intent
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
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderReceiptActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theReceiptOfADeliveredOrderShowsItsTotal() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderReceiptActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", 1001)
        val activity = Robolectric.buildActivity(OrderReceiptActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewData).visibility == View.VISIBLE })
        // The order's total, service charge included once.
        val order = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(1001, 3).data!! }
        assertEquals(order.customerTotalPrice, activity.findViewById<TextView>(R.id.textViewTotal).text.toString())
    }
}
