package ru.cynetro.tons.ui.orderdetail

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.AppComponent
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderDetailActivityTest {

    /** The seed's second customer owns order 1005 (awaiting a grocer; store 1, products 105 and 123). */
    @Before
    fun signIn() = SignedIn.demo("second@example.com", "second1234")

    @Test
    fun anAwaitingOrderIsCancelledAfterConfirmingAndItsItemsGoBackIntoTheCart() {
        val intent = OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1005, "Fresh Mart")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        assertTrue(AppHost.idleUntil { binding.buttonCancelOrder.visibility == View.VISIBLE })

        binding.buttonCancelOrder.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil { binding.buttonAddAllItems.visibility == View.VISIBLE })
        val orders = AppHost.graph.ordersRemoteRepositoryProvider.get()
        assertTrue(AppHost.idleUntil { runBlocking { orders.retrieveOrderV2(1005) }.data!!.status == "cancelled" })

        binding.buttonAddAllItems.performClick()
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(ShopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val cart = runBlocking { AppComponent.createApiService(AppHost.graph).getCart("1", null) }.body()!!
        val quantities = cart.customerLineItems!!.data!!.associate { it.product!!.id!!.toInt() to it.quantity!!.toDouble() }
        assertEquals(mapOf(105 to 1.0, 123 to 2.0), quantities)
    }
}
