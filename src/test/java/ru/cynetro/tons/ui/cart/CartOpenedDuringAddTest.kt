package ru.cynetro.tons.ui.cart

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

/**
 * After a form sign-in the cart is opened from the product screen while the product's add
 * is still on its way (the stand-in answers nothing while the test holds it); the cart shows the product
 * once the add lands (its empty view shown until then), and checkout from it loads the store.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartOpenedDuringAddTest {

    @Test
    fun theCartOpenedBeforeTheAddLandsShowsTheProductAndChecksOutAtItsStore() {
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        val store = runBlocking { stores.listAllStores(1).data!!.first() }
        stores.saveStore(store)

        val signIn = Robolectric.buildActivity(SignInGuestActivity::class.java, Intent(app, SignInGuestActivity::class.java)).setup().get()
        signIn.findViewById<EditText>(R.id.etEmailSignInGuest).setText("demo@example.com")
        signIn.findViewById<EditText>(R.id.etPasswordSignInGuest).setText("demo1234")
        signIn.findViewById<View>(R.id.buttonLoginGuest).performClick()
        assertTrue(AppHost.idleUntil { signIn.isFinishing })

        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 128)).setup().get()
        val add = product.binding.viewAddToCart.viewBinding.addToCartState
        assertTrue(AppHost.idleUntil { product.product != null && add.visibility == View.VISIBLE })

        // The stand-in answers no request while it is held: the add is on its way when the cart opens, and the
        // cart the screen gets then has no lines.
        val cart = synchronized(AppHost.server) {
            add.performClick()
            product.binding.cartIcon.root.performClick()
            val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
            assertTrue(AppHost.idleUntil { cart.viewModel.cart.value != null })
            assertTrue(cart.viewModel.cart.value!!.customerLineItems?.data.isNullOrEmpty())
            // The lineless cart shows the empty view (CartObserver on showEmptyCart).
            assertTrue(AppHost.idleUntil { cart.binding.emptyView.visibility == View.VISIBLE })
            cart
        }
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        fun has128() = (list.adapter as? app.core.CartAdapter)?.items.orEmpty()
            .any { (it as? app.core.CartItem.ProductCartItem)?.lineItem?.product?.id?.toInt() == 128 }
        assertTrue(AppHost.idleUntil { has128() && cart.binding.listContainer.visibility == View.VISIBLE })
        assertTrue(cart.binding.emptyView.visibility == View.GONE)

        cart.binding.buttonCheckout.performClick()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        assertTrue(AppHost.idleUntil { checkout.binding.tvStoreName.text.toString() == store.name })
    }
}
