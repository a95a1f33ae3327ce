/*
 * Robolectric tests of a guest signing in from the home screen's side menu, starting from
 * AppHost.start() with the area set to Hawalli. The helper clicks the menu's log in, chooses sign
 * in in the dialog, and runs SignInGuestActivity from the intent it was started with. It then
 * passes that form's result back to the home screen with receiveResult. One test checks the menu
 * header afterwards, and the other checks that a guest's cart passes to the signed-in customer.
 */
package ru.cynetro.tons.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.core.AreaHolder
import com.tons.consumer.R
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
import kotlinx.coroutines.runBlocking
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeSignInTest {

    @Before
    fun aGuestInHawalli() {
        AppHost.start()
        AreaHolder(AppHost.graph.storeInfoProvider.get()).setArea(Area(name = "Hawalli", id = 2))
    }

    @Test
    fun aGuestSignsInFromTheMenuWhoseHeaderThenShowsTheirName() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val logIn = home.findViewById<View>(R.id.menuLogIn)
        assertEquals(View.VISIBLE, logIn.visibility)

        signInFromTheMenu(home)
        assertEquals("Second Customer", home.findViewById<TextView>(R.id.menuName).text.toString())
        assertEquals(View.GONE, logIn.visibility)
    }

    @Test
    fun theCartAGuestFilledBecomesTheCustomersOnceTheySignInFromTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        // The area becomes Salmiya, id 1, and the first store listed there is saved, so the
        // product page has a store to add to.
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        stores.saveStore(runBlocking { stores.listAllStores(1).data!!.first() })
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 126)).setup().get()
        val add = product.binding.viewAddToCart.viewBinding.addToCartState
        // Product 126 is opened directly through its extra. The add control is clicked only once
        // the product has loaded and the control is visible.
        assertTrue(AppHost.idleUntil { product.product != null && add.visibility == View.VISIBLE })
        add.performClick()
        val orders = AppHost.graph.ordersRemoteRepositoryProvider.get()
        // The add has landed once the product's amount controls show.
        val trash = product.binding.viewAddToCart.viewBinding.trashImage
        // The test treats -1 as no order yet, so any other id means the guest's cart exists.
        assertTrue(AppHost.idleUntil { orders.currentOrderId() != -1 && trash.visibility == View.VISIBLE })
        val guestCart = orders.currentOrderId()

        signInFromTheMenu(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        // The server assigned the guest's cart to the customer, and it is their current cart now.
        assertTrue(AppHost.idleUntil { orders.currentOrderId() == guestCart })
        val cart = runBlocking { AppHost.graph.cartsRemoteRepositoryProvider.get().loadCart() }.data!!
        // The cart loaded from the server must keep the guest cart's id and still hold product 126
        // among its customer line items.
        assertEquals(guestCart, cart.id)
        assertTrue(cart.customerLineItems?.data.orEmpty().any { it.product?.id == 126 })
    }

    /** The menu's log in, the e-mail form as the second customer, and its result back on [home]. */
    private fun signInFromTheMenu(home: HomeActivity) {
        home.findViewById<View>(R.id.menuLogIn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSignIn).performClick()
        // The dialog starts the form for a result. nextStartedActivityForResult yields the intent
        // that receiveResult needs later to match the result.
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(SignInGuestActivity::class.java.name, started.component!!.className)

        val signIn = Robolectric.buildActivity(SignInGuestActivity::class.java, started).setup().get()
        signIn.findViewById<EditText>(R.id.etEmailSignInGuest).setText("second@example.com")
        signIn.findViewById<EditText>(R.id.etPasswordSignInGuest).setText("second1234")
        signIn.findViewById<View>(R.id.buttonLoginGuest).performClick()
        assertTrue(AppHost.idleUntil { signIn.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)

        // Robolectric does not pass results between separately built activities, so the form's
        // code and data are handed to home with the same intent.
        shadowOf(home).receiveResult(started, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
    }
}
