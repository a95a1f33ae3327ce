/*
 * Opens the order-placed screen for order id 1 as the signed-in demo customer and checks the fixed
 * texts of its title and two buttons. The subtitle is only required to be non-blank, since its
 * wording is not fixed here. Tapping Order history must start OrderHistoryActivity with the
 * payment-flow flag set, and it must finish the placed screen.
 */
package ru.cynetro.tons.ui.payment.paymentsuccess

import android.content.Intent
import android.widget.TextView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity

/** The order-placed screen shows its texts, and "Order history" opens the history in payment mode. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentSuccessActivityTest {

    /**
     * Signs in as the demo account before the test, so the screen opens for a known customer.
     */
    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theConfirmationIsWordedAndOrderHistoryOpensTheHistoryOfThePaymentFlow() {
        val app = RuntimeEnvironment.getApplication()
        val placed = Robolectric.buildActivity(PaymentSuccessActivity::class.java,
            Intent(app, PaymentSuccessActivity::class.java).putExtra(PaymentSuccessActivity.EXTRA_ORDER_ID, 1)).setup().get()
        // Each pair maps a view id to its exact expected text.
        for ((id, text) in listOf(R.id.titleView to "Order placed", R.id.btnBackToHome to "Back to home", R.id.btnCheckOrderHistory to "Order history")) {
            assertEquals(text, placed.findViewById<TextView>(id).text.toString())
        }
        assertTrue(placed.findViewById<TextView>(R.id.subtitleView).text.isNotBlank())

        placed.findViewById<TextView>(R.id.btnCheckOrderHistory).performClick()
        val history = shadowOf(placed).nextStartedActivity
        assertEquals(OrderHistoryActivity::class.java.name, history.component?.className)
        // An absent extra reads as false, so this fails if the flag is missing as well as when it
        // is false.
        assertTrue(history.getBooleanExtra("EXTRA_IS_PAYMENT_FLOW", false))
        // The placed screen must finish on the tap, not just start the history on top of itself.
        assertTrue(placed.isFinishing)
    }
}
