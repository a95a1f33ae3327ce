/*
 * Exercises the cart review screen against the server behind AppHost.graph, over a demo cart
 * holding one unit of product 111. Each test builds the review activity and lays its window out so
 * the list binds rows. It then taps the line's replacement option, which opens a sheet of three
 * choices. One test picks the third choice and checks doNotReplace on the server's line. The other
 * picks the second, chooses Potato in the replacements picker and returns that result. It then
 * raises the amount once on the count screen and checks the saved replacement's product and
 * quantity.
 */
package ru.cynetro.tons.ui.cartreview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartReviewActivityTest {

    /**
     * Refilled before each test; lineOf111 reads the order back from the server by this cart's id.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        // Carrot is the seed's product that is often out of stock.
        cart = FilledCart.demo(productId = 111, quantity = 1.0)
    }

    /**
     * Reads the cart order back blocking and returns its line for product 111; first throws when
     * no such line exists, so a missing line fails the test instead of yielding null.
     */
    private fun lineOf111() = runBlocking {
        AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!!
            .customerLineItems!!.data!!.first { it.product?.id?.toInt() == 111 }
    }

    @Test
    fun theOftenMissingItemsAreListedAndDontReplaceIsSavedOnTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CartReviewActivity::class.java)
        val activity = Robolectric.buildActivity(CartReviewActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val root = activity.window.decorView
        // The header row, then Carrot alone.
        assertTrue(AppHost.idleUntil {
            // Measured and laid out inside the poll because without a layout pass the RecyclerView
            // binds no rows, and findViewHolderForAdapterPosition stays null even after the
            // adapter has items.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Two items means the header at position 0 and the line at position 1.
            list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null
        })
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Carrot", row.findViewById<TextView>(R.id.textViewName).text.toString())

        // The option opens a dialog whose window is laid out the same way so that its rows are
        // bound before one is tapped.
        row.findViewById<View>(R.id.viewReplacementOption).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 1080, 1920)
        // best_match, pick_replacement, dont_replace
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The choice is saved remotely, so the server's line is polled until doNotReplace turns
        // true.
        assertTrue(AppHost.idleUntil { lineOf111().doNotReplace == true })
    }

    @Test
    fun aReplacementPickedFromTheReviewAndItsCountReachTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CartReviewActivity::class.java)
        val activity = Robolectric.buildActivity(CartReviewActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Same wait as the first test, with layOut run on each poll so that row 1 gets bound.
        assertTrue(AppHost.idleUntil { layOut(activity.window.decorView); list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.viewReplacementOption).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        layOut(sheet)
        // best_match, pick_replacement, dont_replace
        sheet.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The store's other vegetables and fruits are offered; Potato is picked.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker is built from the recorded for-result intent; that same intent is what
        // receiveResult answers later.
        val picker = Robolectric.buildActivity(PossibleReplacementsActivity::class.java, pick.intent).setup().get()
        val offered = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns the adapter position of the bound row named Potato, or null; it only sees bound
        // rows, so it is called after a layout.
        val potato = { (0 until (offered.adapter?.itemCount ?: 0)).firstOrNull { offered.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.textViewName)?.text?.toString() == "Potato" } }
        // Polled with a fresh layout each time, since the offered products arrive asynchronously.
        assertTrue(AppHost.idleUntil { layOut(picker.window.decorView); potato() != null })
        offered.findViewHolderForAdapterPosition(potato()!!)!!.itemView.performClick()
        // The picker's own result intent is handed back as RESULT_OK, and this is what makes the
        // review start the count screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        // The count screen opens on Potato; one step up from its initial amount is sent.
        val countIntent = shadowOf(activity).nextStartedActivity
        // The count screen is started without a result request, so it is taken from
        // nextStartedActivity and checked by class name before it is built.
        assertEquals(ReplacementCountActivity::class.java.name, countIntent.component?.className)
        val count = Robolectric.buildActivity(ReplacementCountActivity::class.java, countIntent).setup().get()
        // viewData being shown marks the loaded count screen; its buttons are used only after
        // that.
        assertTrue(AppHost.idleUntil { count.findViewById<View>(R.id.viewData).isShown })
        // The line's own product above its replacement.
        assertTrue(AppHost.idleUntil { count.findViewById<TextView>(R.id.textViewProductName).text.toString() == "Carrot" })
        // A single increment; the 0.75 checked below is the amount after it, with the start value
        // and step coming from the screen itself.
        count.findViewById<View>(R.id.imageButtonInc).performClick()
        count.findViewById<View>(R.id.buttonAddToCart).performClick()
        // The replacement is polled because saving is asynchronous; 109 is the product id the
        // picked Potato is expected to carry.
        assertTrue(AppHost.idleUntil { lineOf111().replacement?.product?.id?.toInt() == 109 })
        // A delta of 0.0 demands exactly 0.75 once the quantity is converted to Double.
        assertEquals(0.75, lineOf111().replacement!!.quantity!!.toDouble(), 0.0)
    }

    /**
     * Forces a measure and layout at a fixed 1080 by 1920 so that the RecyclerViews under root
     * bind their visible rows and their view holders can be looked up.
     */
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }
}
