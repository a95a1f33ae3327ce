package ru.cynetro.tons.ui.itemsinorder

import android.view.View
import app.core.OrderListItem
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
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ItemsInOrderActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun viewMoreOnADeliveredOrderListsItsProducts() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(app, 1001, "Fresh Mart")).setup().get()
        // The button shows from the start; it opens the items once the order (its status) has loaded.
        assertTrue(AppHost.idleUntil { detail.orderStatus != null && detail.binding.buttonViewMore.visibility == View.VISIBLE })
        detail.binding.buttonViewMore.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ItemsInOrderActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ItemsInOrderActivity::class.java, intent).setup().get()
        fun products() = activity.adapter!!.items.filterIsInstance<OrderListItem.ProductListItem>()
            .map { (it.orderItem.grocerItem ?: it.orderItem.customerItem)!!.product.id }
        // The list may fill in more than one step: wait for the whole order, then check it.
        AppHost.idleUntil { products().size >= 3 && activity.binding.viewData.visibility == View.VISIBLE }
        assertEquals(listOf(101, 112, 121), products().sortedBy { it })
        assertEquals(View.VISIBLE, activity.binding.viewData.visibility)
    }
}
