package ru.cynetro.tons.ui.views

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.ui.base.products.AddProductToCartView
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.start.StartFlow

/** Adding a product to the cart and changing its amount; Mango (104) is sold by weight. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToCartAmountTest {

    private fun serverQuantity(cartId: Int, productId: Int = 104): Double? = runBlocking {
        AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cartId, 3).data!!
            .customerLineItems?.data?.firstOrNull { it.product?.id?.toInt() == productId }?.quantity?.toDouble()
    }

    @Test
    fun addToCartOnTheProductThenPlusReachTheServersCart() {
        val cart = FilledCart.demo(productId = 104, quantity = 0.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 104)
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // The product's own control (the related products' rows hold controls with the same ids).
        val control = activity.binding.viewAddToCart.viewBinding
        val add = control.addToCartState
        assertTrue(AppHost.idleUntil { activity.product != null && add.visibility == View.VISIBLE })
        add.performClick()
        // The product's initial amount, then one increment more.
        assertTrue(AppHost.idleUntil { serverQuantity(cart.id!!) == 0.5 })
        // Plus is tapped once the screen shows that amount.
        assertTrue(AppHost.idleUntil { control.quantityText.isShown && control.quantityText.text.toString() == "0.5" })
        control.plusImage.performClick()
        assertTrue(AppHost.idleUntil { serverQuantity(cart.id!!) == 0.75 })
    }

    @Test
    fun aRelatedProductAddedOnTheProductScreenShowsItsAmountOnceTheServerHasIt() {
        // Banana (101) out of the cart; it shows among Mango's related products.
        val cart = FilledCart.demo(productId = 101, quantity = 0.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 104)
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        val related = activity.findViewById<RecyclerView>(R.id.rvRelatedProducts)
        fun banana() = (0 until related.childCount).map { related.getChildAt(it) }.firstOrNull { "Banana" in StartFlow.texts(it) }
        assertTrue(AppHost.idleUntil { banana() != null })
        val control = banana()!!.findViewById<AddProductToCartView>(R.id.viewAddToCart).viewBinding
        control.addToCartState.performClick()
        // The add lands: the card leaves its progress look and shows the amount the server holds.
        assertTrue(AppHost.idleUntil { control.pbProgress.visibility != View.VISIBLE && control.quantityText.text.toString() == "0.5" })
        assertEquals(0.5, serverQuantity(cart.id!!, 101))
    }

    @Test
    fun theAmountDialpadKeepsOnePointAndStaysWithinTheMaximum() {
        FilledCart.demo(productId = 104, quantity = 1.0)
        val screen = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The row shown for the product (rows arriving later, as the delivery-fee bar, move it down the list).
        fun amount(): TextView? {
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .firstOrNull { (it as? app.core.GestureHandler)?.cartItem?.lineItem?.product?.id?.toInt() == 104 }
                ?.itemView?.findViewById(R.id.textViewAmount)
        }
        assertTrue(AppHost.idleUntil { amount() != null })
        amount()!!.performClick()
        assertTrue(AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val pad = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = pad.findViewById<TextView>(R.id.textViewInputQuantity)
        fun tap(vararg ids: Int) = ids.forEach { pad.findViewById<View>(it).performClick() }
        // Max 10 for a weight product: 1 then 1 would be 11, so the second 1 is dropped.
        tap(R.id.textViewDial1, R.id.textViewDial1)
        assertEquals("1", shown.text.toString())
        // A second point is ignored; decimals are allowed for weight products.
        tap(R.id.textViewDialDot, R.id.textViewDialDot, R.id.textViewDial2, R.id.textViewDial5)
        assertEquals("1.25", shown.text.toString())
        tap(R.id.imageViewDialDelete)
        assertEquals("1.2", shown.text.toString())
        // Closed, so a cart update landing after the test posts no on-boarding into the next one.
        screen.pause().stop().destroy()
    }
}
