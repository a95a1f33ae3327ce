/*
 * Drives a guest's cart to Checkout under Robolectric and checks what a Google sign-in without an
 * account does. The host is started, area 1 is saved with a name, and the first store listed for
 * area 1 is saved. Product 128 is added from its details screen, and the cart is built from the
 * intent the cart icon recorded. Checkout's dialog then starts Google sign-in for a result. That
 * result is answered with RESULT_OK and an empty intent, after which the cart's error view must
 * become visible.
 */
package ru.cynetro.tons.ui.cart

import android.app.Activity
import android.content.Intent
import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * A guest's Checkout asks to sign in; a Google sign-in that comes back without an account shows the
 * cart's error view (the cart's own view model takes Google's answer).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartGuestSignInTest {

    @Test
    fun aGuestsCheckoutAsksToSignInAndAFailedGoogleSignInShowsTheError() {
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        // The store list is fetched blocking; data!! fails the test if the call returns no data,
        // and first() fails it if the list is empty.
        stores.saveStore(runBlocking { stores.listAllStores(1).data!!.first() })

        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 128)).setup().get()
        val add = product.binding.viewAddToCart.viewBinding.addToCartState
        // Clicking before both hold would act on a screen whose product has not loaded yet.
        assertTrue(AppHost.idleUntil { product.product != null && add.visibility == View.VISIBLE })
        add.performClick()
        product.binding.cartIcon.root.performClick()
        // Robolectric only records the started intent, so the cart activity is built from it by
        // hand.
        val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        // Checkout is pressed only once the cart holds at least one row.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })

        cart.binding.buttonCheckout.performClick()
        // A guest's Checkout opens a dialog, and its Google button starts sign-in for a result,
        // which the next line reads back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSignInWithGoogle).performClick()
        val google = shadowOf(cart).nextStartedActivityForResult
        // RESULT_OK with an empty Intent carries no account, so the cart's view model has to
        // handle a sign-in that returned nothing.
        shadowOf(cart).receiveResult(google.intent, Activity.RESULT_OK, Intent())
        assertTrue(AppHost.idleUntil { cart.binding.errorView.visibility == View.VISIBLE })
    }
}
