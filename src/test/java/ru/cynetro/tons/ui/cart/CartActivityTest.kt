/*
 * Tests the cart screen against a server cart that FilledCart.demo fills before each test. Rows
 * are found in CartAdapter.items by product id, laid out, and tapped or swiped. Amount changes go
 * through a row's dialpad dialog, which dialpadOf101 opens and setAmount presses. Results are
 * checked by polling the server order with serverCart and quantityOf inside AppHost.idleUntil.
 * Delayed removals are checked by advancing the main looper. Some tests first zero the cart's
 * other lines so that only product 101 remains and the totals are known.
 */
package ru.cynetro.tons.ui.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.UpdateCartRequest

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartActivityTest {

    /**
     * Reassigned by tests that refill the cart with another quantity, so serverCart() follows the
     * newest cart's id.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        cart = FilledCart.demo()
    }

    /**
     * Fetches the server's order afresh on every call, so each poll sees the latest state.
     */
    private fun serverCart(): Order = runBlocking {
        AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!!
    }

    /**
     * Returns null both when product 101 has no line and when the line list is missing; after a
     * removal, null is the expected result.
     */
    private fun quantityOf(order: Order, productId: Int) =
        order.customerLineItems?.data?.firstOrNull { it.product?.id?.toInt() == productId }?.quantity

    /** Opens the amount dialpad of the row of product 101. */
    private fun dialpadOf101(list: RecyclerView): android.view.View {
        val adapter = list.adapter as app.core.CartAdapter
        // The index is into adapter items, which can also hold non-product entries such as
        // ReducingProgressCartItem. It is -1 when 101 is absent, and then the holder lookup
        // returns null and !! throws.
        val row = adapter.items.indexOfFirst {
            (it as? app.core.CartItem.ProductCartItem)?.lineItem?.product?.id?.toInt() == 101
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.textViewAmount).performClick()
        // Expects the tap on the amount to have made the dialpad the latest dialog.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Types [digit] on the amount dialpad of the row of product 101 and submits it. */
    private fun setAmount(list: RecyclerView, digit: Int) {
        val dialpad = dialpadOf101(list)
        val dial = dialpad.findViewById<TextView>(
            listOf(R.id.textViewDial0, R.id.textViewDial1, R.id.textViewDial2, R.id.textViewDial3)[digit])
        dial.performClick()
        dialpad.findViewById<android.view.View>(R.id.buttonSubmit).performClick()
    }

    @Test
    fun theCartListsTheServersItemsAndItsAmountsChangeOnTheServer() {
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val lines = cart.customerLineItems!!.data!!.size
        // Uses at least rather than equal, since the adapter can hold non-product entries besides
        // the server's lines.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= lines })
        // The total must equal the server cart's discounted subtotal formatted with kd_price.
        assertEquals(activity.getString(R.string.kd_price, cart.customerDiscountTonsSubtotalPrice),
            activity.findViewById<TextView>(R.id.totalPrice).text.toString())

        setAmount(list, 3)
        assertTrue(AppHost.idleUntil { quantityOf(serverCart(), 101)?.toDouble() == 3.0 })

        setAmount(list, 0)
        // An amount of 0 should remove product 101's line from the server cart rather than keep it
        // at zero.
        assertTrue(AppHost.idleUntil { quantityOf(serverCart(), 101) == null })
        assertNull(quantityOf(serverCart(), 101))
    }

    @Test
    fun aDeletedPointOfALooseProductsAmountCanBeTypedAgain() {
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // The 20000-pixel height lets rows far down the list, including 101's, get holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val dialpad = dialpadOf101(list)
        // Bananas are weighed: 1.5, two deletes, then the point and 5 again.
        listOf(R.id.textViewDial1, R.id.textViewDialDot, R.id.textViewDial5, R.id.imageViewDialDelete,
            R.id.imageViewDialDelete, R.id.textViewDialDot, R.id.textViewDial5).forEach { dialpad.findViewById<android.view.View>(it).performClick() }
        assertEquals("1.5", dialpad.findViewById<TextView>(R.id.textViewInputQuantity).text.toString())
    }

    @Test
    fun aSpecialRequestsAmountChangesOnTheServer() {
        val graph = AppHost.graph
        // Creates a special request named Sumac with quantity 1.0 on the same store and order, so
        // it appears in the cart.
        val made = runBlocking {
            graph.specialRequestRepositoryProvider.get().create(
                ru.cynetro.tons.data.model.params.SpecialRequestParams(name = "Sumac", quantity = "1.0", storeId = ru.cynetro.tons.FilledCart.STORE_ID, orderId = cart.id))
        }.data!!
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // As the amount dialpad of its row hands the new amount on (CartAmountChangedAdapter).
        activity.changeQuantity(made.id!!.toInt(), 3.0)
        fun amount() = runBlocking { graph.ordersRemoteRepositoryProvider.get().retrieveOrderV2(cart.id!!) }
            .data!!.specialRequests!!.single { it.name == "Sumac" }.quantity
        // The server returns the special request's quantity as a string, so it is compared with
        // "3.0".
        assertTrue(AppHost.idleUntil { amount() == "3.0" })
    }

    @Test
    fun aRowIsMarkedWhileItsAmountIsSentAndUnmarkedOnceTheAnswerCame() {
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val adapter = list.adapter as app.core.CartAdapter

        setAmount(list, 2)
        // selectedItemId holds 101 right after submit, before the server has answered.
        assertEquals(101, activity.viewModel.selectedItemId.value)
        // The wait ends only when the server holds 2.0 and failedItemId holds 101.
        assertTrue(AppHost.idleUntil { quantityOf(serverCart(), 101)?.toDouble() == 2.0 && activity.viewModel.failedItemId.value == 101 })
        // Once checkedIds is empty, the list is laid out again so the row rebinds before its
        // activated state is read.
        assertTrue(AppHost.idleUntil { adapter.checkedIds.size() == 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = adapter.items.indexOfFirst { (it as? app.core.CartItem.ProductCartItem)?.lineItem?.product?.id?.toInt() == 101 }
        assertTrue(!list.findViewHolderForAdapterPosition(row)!!.itemView.isActivated)
    }

    @Test
    fun aProductRowOpensThatProductsDetails() {
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val items = (list.adapter as app.core.CartAdapter).items
        // Takes the first product row, skipping any non-product entries at the top.
        val row = items.indexOfFirst { it is app.core.CartItem.ProductCartItem }
        val product = (items[row] as app.core.CartItem.ProductCartItem).lineItem.product!!
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(ru.cynetro.tons.ui.productdetail.ProductDetailsActivity::class.java, intent).setup().get()
        fun name() = details.findViewById<TextView?>(R.id.tvProductNameAndUnitValue)?.text?.toString().orEmpty()
        assertTrue(AppHost.idleUntil { name().isNotEmpty() })
        // startsWith because the view shows the name followed by the unit value; the name is the
        // failure message.
        assertTrue(name(), name().startsWith(product.name!!))
    }

    @Test
    fun aCartBelowTheStoresMinimumNamesItAndALooseProductShowsItsWeight() {
        // 1.5 kg of bananas (1.875 a kg) come to 2.813, under the store's 3.000.
        cart = FilledCart.demo(quantity = 1.5)
        // Only the bananas: lines other tests left go.
        runBlocking {
            // Sends an update with 0.0 for every product other than 101 left by earlier tests.
            cart.customerLineItems!!.data!!.mapNotNull { it.product?.id?.toInt() }.filter { it != 101 }.forEach {
                AppHost.graph.cartsRemoteRepositoryProvider.get().updateCart(UpdateCartRequest(null, 0.0, it, null, FilledCart.STORE_ID))
            }
        }
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val message = activity.findViewById<TextView>(R.id.textViewMinimumAmount)
        assertTrue(AppHost.idleUntil { message.isShown })
        assertEquals(activity.getString(R.string.cart_amount_too_low_message, "3.000"), message.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // Exactly one entry means the bananas' row alone, with no progress entry above it.
        assertEquals(1, list.adapter!!.itemCount)
        // A loose product's amount keeps its fraction, showing 1.5 rather than a rounded count.
        assertEquals("1.5", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textViewAmount).text.toString())
    }

    /** Opens the cart and swipes product 101's row to the trash side; returns the screen and whether the row is listed. */
    private fun swipeAway101(): Pair<CartActivity, () -> Boolean> = swipe101(toTrash = true)

    /** Opens the cart and flings product 101's row to the trash side (right to left) or to the pencil side. */
    private fun swipe101(toTrash: Boolean): Pair<CartActivity, () -> Boolean> {
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val adapter = list.adapter as app.core.CartAdapter
        fun has101() = adapter.items.any { (it as? app.core.CartItem.ProductCartItem)?.lineItem?.product?.id?.toInt() == 101 }
        val row = list.findViewHolderForAdapterPosition(adapter.items.indexOfFirst {
            (it as? app.core.CartItem.ProductCartItem)?.lineItem?.product?.id?.toInt() == 101
        })!!.itemView
        // A fling from right to left across the row: the start side, which shows the trash.
        val y = (row.top + row.bottom) / 2f
        val down = android.os.SystemClock.uptimeMillis()
        // All events share the down time; at is each event's offset from it in milliseconds.
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + at, action, x, y, 0))
        // Traced: toward the trash x runs from 1000 down to 100 by step 18; toward the pencil it
        // runs from 80 up to 980.
        fun x(step: Int) = if (toTrash) 1000f - step * 50 else 80f + step * 50
        touch(android.view.MotionEvent.ACTION_DOWN, x(0), 0)
        (1..18).forEach { touch(android.view.MotionEvent.ACTION_MOVE, x(it), it * 8L) }
        touch(android.view.MotionEvent.ACTION_UP, x(18), 150)
        // Only the trash swipe waits for the row to leave; the pencil swipe returns at once.
        if (toTrash) assertTrue(AppHost.idleUntil { !has101() })
        // Returns has101 as a function so callers can re-check the list after later steps.
        return activity to ::has101
    }

    @Test
    fun aRowSwipedToThePencilSideOpensItsNoteScreen() {
        val (activity, has101) = swipe101(toTrash = false)
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // Waits until the swipe has started an activity before taking it.
        assertTrue(AppHost.idleUntil { shadow.peekNextStartedActivity() != null })
        val intent = shadow.nextStartedActivity
        assertEquals(ru.cynetro.tons.ui.addnote.AddNoteActivity::class.java.name, intent.component!!.className)
        assertEquals(101, intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 0))
        // A pencil-side swipe opens the note screen but leaves the row in the cart.
        assertTrue(has101())
    }

    @Test
    fun aCartOverTheStoresMinimumShowsHowMuchMoreLowersTheDeliveryFee() {
        // 3 kg of bananas only: 5.625, over the store's 3.000 and under the 10.000 that lowers the fee.
        cart = FilledCart.demo(quantity = 3.0)
        // As above, every other product is zeroed so the cart holds only the 3 kg of bananas.
        runBlocking {
            cart.customerLineItems!!.data!!.mapNotNull { it.product?.id?.toInt() }.filter { it != 101 }.forEach {
                AppHost.graph.cartsRemoteRepositoryProvider.get().updateCart(UpdateCartRequest(null, 0.0, it, null, FilledCart.STORE_ID))
            }
        }
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter as? app.core.CartAdapter)?.items?.firstOrNull() is app.core.CartItem.ReducingProgressCartItem })
        val reduction = (list.adapter as app.core.CartAdapter).items.first() as app.core.CartItem.ReducingProgressCartItem
        // Traced: 10.000 − 5.625 = 4.375 KD still to add. The field name massage is used as it
        // stands.
        assertTrue(reduction.model.massage.orEmpty(), reduction.model.massage.orEmpty().contains("Add 4.375 KD more to save 0.500 KD on delivery"))
    }

    @Test
    fun aRowSwipedToTheTrashSideLeavesTheCartOnTheServer() {
        swipeAway101()
        // The removal is sent once the undo time (10 s) is over.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertTrue(AppHost.idleUntil { quantityOf(serverCart(), 101) == null })
    }

    @Test
    fun theSnackbarsUndoPutsTheSwipedRowBackAndNothingLeavesTheCart() {
        // Records the server quantity before the swipe so the test can show it is unchanged
        // afterwards.
        val before = quantityOf(serverCart(), 101)
        val (activity, has101) = swipeAway101()
        // The removal is offered for undo on the open cart.
        assertTrue(activity.snackbar!!.isShown)
        activity.snackbar!!.view.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(AppHost.idleUntil { has101() })
        // Advances past the undo window after undoing, to show that no delayed removal still
        // fires.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertTrue(has101())
        // The server's quantity of 101 must match what it was before the swipe.
        assertEquals(before, quantityOf(serverCart(), 101))
    }
}
