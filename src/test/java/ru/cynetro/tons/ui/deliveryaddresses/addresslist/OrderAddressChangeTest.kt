package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import androidx.recyclerview.widget.RecyclerView
import app.AddressAdapter
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.request.CheckoutOrderRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderAddressChangeTest {

    /**
     * The demo customer's order placed at the seed's second store, which delivers to areas 3 and 4 only: the order's
     * address row opens the address list with the store's id, and the list loads that store to put the Office
     * (area 3) among the addresses to pick and the Home (area 1) under the ones the store does not deliver to.
     */
    @Test
    fun anAwaitingOrdersAddressRowOffersTheAddressesItsStoreDeliversTo() {
        SignedIn.demo()
        val graph = AppHost.graph
        val orderId = runBlocking {
            graph.storeInfoProvider.get().saveAreaId(3)
            val cart = graph.cartsRemoteRepositoryProvider.get().updateCart(UpdateCartRequest(null, 4.0, 101, null, 2)).data!!
            val orders = graph.ordersRemoteRepositoryProvider.get()
            orders.assignAddressToOrder(cart.id!!, 2).data!!
            orders.checkoutOrder(cart.id!!, CheckoutOrderRequest("cash")).data!!
            cart.id!!
        }
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(app, orderId, "City Grocer Sharq")).setup().get()
        // The order has loaded, awaiting its grocer (the cancel button is shown before that too).
        assertTrue(AppHost.idleUntil { detail.orderStatus == "grocer_awaiting" })

        detail.binding.layoutDeliveryAddress.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(AddressListActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", -1))
        val list = Robolectric.buildActivity(AddressListActivity::class.java, opened).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) == 3 })
        val rows = list.adapter as AddressAdapter
        assertEquals(listOf("Office"), rows.addresses.map { it.label })
        assertEquals(listOf("Home"), rows.notSupportedAddresses.map { it.label })
    }
}
