package ru.cynetro.tons.ui.checkout

import android.content.Intent
import androidx.core.content.ContextCompat
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutActivityTest {

    private lateinit var cart: Order

    @Before
    fun fillCart() {
        cart = FilledCart.demo()
    }

    @Test
    fun theCartsOrderIsShownAndPlacingItWithoutATimeOrPaymentIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        assertTrue(AppHost.idleUntil { activity.binding.tvStoreName.text.toString() == cart.store?.name })

        activity.binding.placeOrderButton.performClick()
        AppHost.idleUntil { true }
        val error = ContextCompat.getColor(activity, R.color.tonsError)
        assertEquals(error, activity.binding.deliveryTimes.viewBinding.title.currentTextColor)
        assertEquals(error, activity.binding.paymentOptions.viewBinding.title.currentTextColor)
        val status = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!!.status }
        assertEquals("customer_shopping", status)
    }
}
