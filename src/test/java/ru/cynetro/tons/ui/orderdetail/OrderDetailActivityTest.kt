/*
 * Exercises the order detail screen for the second seeded customer. The first test cancels an
 * order awaiting a grocer through a confirm dialog, checks the cancellation on screen and in the
 * orders repository, then puts the items back into the cart and reads the cart through the API.
 * The second test follows a delivered order into its items list and finds the special-request row
 * with its note. Every step waits on AppHost.idleUntil because the screen fills in from loads that
 * finish after setup.
 */
package ru.cynetro.tons.ui.orderdetail

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.core.AppComponent
import app.core.OrderListItem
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderDetailActivityTest {

    /** The seed's second customer owns order 1005 (awaiting a grocer; store 1, products 105 and 123). */
    @Before
    fun signIn() = SignedIn.demo("second@example.com", "second1234")

    @Test
    fun anAwaitingOrderIsCancelledAfterConfirmingAndItsItemsGoBackIntoTheCart() {
        // The intent carries the order id and a store name. Order 1005 must belong to the
        // signed-in customer for the cancel button to appear.
        val intent = OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1005, "Fresh Mart")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The cancel button shows only once the awaiting order has loaded.
        assertTrue(AppHost.idleUntil { binding.buttonCancelOrder.visibility == View.VISIBLE })

        binding.buttonCancelOrder.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button of the confirm dialog is clicked, the add-all-items button
        // appearing is the on-screen sign of the cancellation.
        assertTrue(AppHost.idleUntil { binding.buttonAddAllItems.visibility == View.VISIBLE })
        val orders = AppHost.graph.ordersRemoteRepositoryProvider.get()
        // The repository status is polled separately until it reads cancelled.
        assertTrue(AppHost.idleUntil { runBlocking { orders.retrieveOrderV2(1005) }.data!!.status == "cancelled" })

        binding.buttonAddAllItems.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can pop it and check
        // that it names ShopActivity.
        assertTrue(AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(ShopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Reads the cart for store "1" through an API service built from the app graph, bypassing
        // the screen.
        val cart = runBlocking { AppComponent.createApiService(AppHost.graph).getCart("1", null) }.body()!!
        // Maps product id to quantity so the check ignores line order. Quantities are compared as
        // doubles, so product 123's quantity of 2 must come back as 2.0.
        val quantities = cart.customerLineItems!!.data!!.associate { it.product!!.id!!.toInt() to it.quantity!!.toDouble() }
        assertEquals(mapOf(105 to 1.0, 123 to 2.0), quantities)
    }

    /** Order 1007 (delivered) had a special request the grocer found; its row in the order's items shows the customer's note. */
    @Test
    fun aFoundSpecialRequestShowsTheCustomersNoteInTheOrdersItems() {
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1007, "Fresh Mart")).setup().get()
        // Waits for both the loaded order status and the view-more button, which opens the items
        // list.
        assertTrue(AppHost.idleUntil { detail.orderStatus != null && detail.binding.buttonViewMore.visibility == View.VISIBLE })
        detail.binding.buttonViewMore.performClick()
        val items = Robolectric.buildActivity(ItemsInOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Finds the adapter position of the first special-replacement item and scrolls there so a
        // view holder gets bound, then returns its row view. It returns null while the item or its
        // holder is absent, so idleUntil keeps evaluating it.
        fun row() = items.adapter!!.items.indexOfFirst { it is OrderListItem.SpecialReplacementListItem }.takeIf { it >= 0 }
            ?.let { items.binding.recyclerView.run { scrollToPosition(it); findViewHolderForAdapterPosition(it)?.itemView } }
        assertTrue(AppHost.idleUntil { row() != null })
        val note = row()!!.findViewById<TextView>(R.id.textViewAdditionalInfo)
        // Visibility and text are compared as one pair, so a hidden note with the right text still
        // fails.
        assertEquals(View.VISIBLE to "Sliced thin, please", note.visibility to note.text.toString())
    }
}
