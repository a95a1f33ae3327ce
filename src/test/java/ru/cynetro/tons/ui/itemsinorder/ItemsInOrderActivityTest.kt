package ru.cynetro.tons.ui.itemsinorder

import android.os.SystemClock
import android.view.MotionEvent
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

    @Test
    fun pullingTheListDownLoadsTheOrderAgain() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(app, 1001, "Fresh Mart")).setup().get()
        assertTrue(AppHost.idleUntil { detail.orderStatus != null && detail.binding.buttonViewMore.visibility == View.VISIBLE })
        detail.binding.buttonViewMore.performClick()
        val activity = Robolectric.buildActivity(ItemsInOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = activity.binding.viewData
        assertTrue(AppHost.idleUntil { activity.adapter!!.items.size > 3 && list.visibility == View.VISIBLE })

        // A finger pulls the list down well past the spinner's trigger distance and lets go.
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 20..810 step 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100f, 810f, 0))
        assertTrue(list.isRefreshing)
        // The spinner's move into place ends on a drawn frame, which Robolectric never draws: its end is given here.
        val spinner = (0 until list.childCount).map { list.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        // The spinner stops when the order, loaded again, reaches the list.
        assertTrue(AppHost.idleUntil { !list.isRefreshing })
        assertEquals(View.VISIBLE, list.visibility)
    }
}
