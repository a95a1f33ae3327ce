/*
 * Runs a card payment for a freshly filled cart through the payment web view. The activity loads a
 * gateway page; the test fetches that page over HTTP and follows its link through the web view
 * client. It then expects the failed-payment view. Try again must open CartActivity with a
 * recreated order id.
 */
package ru.cynetro.tons.ui.payment

import android.content.Intent
import android.view.View
import com.tons.consumer.R
import java.net.URL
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
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentActivityTest {

    /**
     * Set before each test by FilledCart.demo, which supplies the order id and total the intent
     * passes.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        cart = FilledCart.demo()
    }

    @Test
    fun anUnpaidCardPaymentShowsTheFailedViewWithTryAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", cart.id!!)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PAYMENT_TYPE", "card")
            .putExtra("ru.cynetro.tons.extras.EXTRA_CUSTOMER_TOTAL_PRICE", cart.customerTotalPrice)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        // The shadow web view records the last URL loaded. A URL containing /payment/ means the
        // activity has requested the gateway page.
        assertTrue(AppHost.idleUntil { web.lastLoadedUrl?.contains("/payment/") == true })
        assertEquals(View.VISIBLE, activity.binding.webView.visibility)

        // The gateway page's own link, followed as the web view follows a tap on it.
        val page = URL(web.lastLoadedUrl).readText()
        // The first href in the page's HTML is the link followed. If the page has none, the test
        // fails with a null pointer.
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Calls the client as the web view would on a tap. Returning true means the client handles
        // the URL itself.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(activity.binding.webView, link))
        // This wait's result is not asserted; the explicit checks below report which part of the
        // failed view is wrong.
        AppHost.idleUntil { activity.binding.viewPaymentFailed.root.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.binding.viewPaymentFailed.root.visibility)
        assertEquals(activity.getString(R.string.payment_failure_title), activity.binding.viewPaymentFailed.tvFailureTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.viewPaymentFailed.btnTryAgain.visibility)
        // Showing the failed view must not start any activity; null means the started queue is
        // empty.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Try again makes the order a cart again and opens it.
        activity.binding.viewPaymentFailed.btnTryAgain.performClick()
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val cartIntent = shadowOf(activity).nextStartedActivity
        assertEquals(ru.cynetro.tons.ui.cart.CartActivity::class.java.name, cartIntent.component!!.className)
        // The cart intent must carry a non-empty recreated order id.
        assertTrue(!cartIntent.getStringExtra("ru.cynetro.tons.extras.EXTRA_RECREATED_ORDER_ID").isNullOrEmpty())
    }
}
