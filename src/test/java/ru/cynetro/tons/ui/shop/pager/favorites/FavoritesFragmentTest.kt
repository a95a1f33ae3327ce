/*
 * Tests the favourites page of ShopActivity, reached by sending an intent with the show-favourites
 * extra to a shop that is already set up. Before each test the host starts, area 1 is chosen and
 * the first store listed for it is saved, but no one is signed in, so each test signs in for
 * itself or stays a guest. Favourites live on the server: favouriteIds reads them and
 * toggleFavorite flips them, so tests that add favourites toggle the same ids again in finally.
 * Cart contents are read through the carts repository.
 */
package ru.cynetro.tons.ui.shop.pager.favorites

import android.content.Intent
import android.os.Looper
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
import app.core.FavoritesFragment
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesFragmentTest {

    @Before
    fun atAStore() {
        AppHost.start()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /**
     * newIntent is delivered after setup, so the favourites extra reaches the running shop as a
     * new intent rather than as its launch intent.
     */
    private fun favouritesTab() = Robolectric.buildActivity(ShopActivity::class.java).setup().apply {
        newIntent(Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_FAVORITES", true))
    }.get()

    private fun favouriteIds(): List<Int?> = runBlocking {
        // Fetches with the fixed arguments shown; a missing list becomes empty, and an id that is
        // null maps to null.
        AppHost.graph.storeProductServiceProvider.get().getFavoritesSelf("1", "1", "16").data!!.data.orEmpty().map { it.id?.toInt() }
    }

    @Test
    fun theHeartOnAProductPutsItUnderFavouritesAndItsHeartThereTakesItOff() {
        SignedIn.demo()
        val app = RuntimeEnvironment.getApplication()
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(app, ProductDetailsActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 131)).setup().get()
        // A filled name shows the product has loaded before its heart is tapped.
        assertTrue(AppHost.idleUntil { details.findViewById<TextView?>(R.id.tvProductNameAndUnitValue)?.text?.isNotEmpty() == true })
        details.findViewById<View>(R.id.ivFavorite).performClick()
        // The server's favourites, not the screen, confirm the add.
        assertTrue(AppHost.idleUntil { 131 in favouriteIds() })

        val shop = favouritesTab()
        fun list() = (shop.currentFragment() as? FavoritesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The "Add all" header, then the product.
        assertTrue(AppHost.idleUntil { list()?.adapter?.itemCount == 2 })
        // Measured and laid out so that position 1 has a holder; position 0 is the header.
        val item = list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Muffin Chocolate", item.findViewById<TextView>(R.id.textViewName).text.toString())
        item.findViewById<View>(R.id.btnFavorite).performClick()
        assertTrue(AppHost.idleUntil { 131 !in favouriteIds() })
        // The product leaves the list (the header stays) and the screen shows it has no favourites.
        assertTrue(AppHost.idleUntil { list()?.adapter?.itemCount == 1 })
        // isShown also requires every ancestor to be visible, so this checks the empty view as it
        // appears on the page.
        assertTrue((shop.currentFragment() as FavoritesFragment).requireView().findViewById<View>(R.id.viewEmpty).isShown)
    }

    @Test
    fun aGuestIsOfferedTheSignInThere() {
        val shop = favouritesTab()
        // A single idle, rather than idleUntil, lets the posted work run before the login button
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val logIn = (shop.currentFragment() as FavoritesFragment).requireView().findViewById<View>(R.id.buttonLogin)
        assertTrue(logIn.isShown)
        logIn.performClick()
        assertEquals(SignInGuestActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }

    @Test
    fun addAllPutsEveryListedFavouriteIntoTheCart() {
        SignedIn.demo()
        val favourites = AppHost.graph.storeProductServiceProvider.get()
        // Each toggle makes the product a favourite if it was not one; the expected count of 3
        // relies on neither being one already.
        runBlocking { listOf("118", "128").forEach { favourites.toggleFavorite("1", it) } }
        try {
            val shop = favouritesTab()
            fun list() = (shop.currentFragment() as? FavoritesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent)
            // 3 is the header plus the two favourites.
            assertTrue(AppHost.idleUntil { list()?.adapter?.itemCount == 3 })
            list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.tvAddAll).performClick()
            // The product ids in the cart's line items; missing data gives an empty list.
            fun inCart() = runBlocking { AppHost.graph.cartsRemoteRepositoryProvider.get().loadCart() }
                .data?.customerLineItems?.data.orEmpty().mapNotNull { it.product?.id }
            // containsAll lets the cart hold other products as well.
            assertTrue(AppHost.idleUntil { inCart().containsAll(listOf(118, 128)) })
        } finally {
            runBlocking { listOf("118", "128").forEach { favourites.toggleFavorite("1", it) } }
        }
    }

    @Test
    fun aCustomerWithoutFavouritesSeesTheEmptyPage() {
        // Signs in as a second account that is expected to have no favourites.
        SignedIn.demo("second@example.com", "second1234")
        val shop = favouritesTab()
        fun empty() = (shop.currentFragment() as? FavoritesFragment)?.view?.findViewById<View>(R.id.viewEmpty)
        assertTrue(AppHost.idleUntil { empty()?.isShown == true })
    }

    @Test
    fun aFavouritesCartButtonPutsItIntoTheCartOrTakesItOut() {
        SignedIn.demo()
        val favourites = AppHost.graph.storeProductServiceProvider.get()
        runBlocking { favourites.toggleFavorite("1", "118") }
        try {
            val shop = favouritesTab()
            fun list() = (shop.currentFragment() as? FavoritesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent)
            assertTrue(AppHost.idleUntil { list()?.adapter?.itemCount == 2 })
            fun inCart() = runBlocking { AppHost.graph.cartsRemoteRepositoryProvider.get().loadCart() }
                .data?.customerLineItems?.data.orEmpty().mapNotNull { it.product?.id }
            // The button toggles the product's place in the cart.
            val wasInCart = 118 in inCart()
            list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(1)!!.itemView
                .findViewById<View>(R.id.addToCartState).performClick()
            assertTrue(AppHost.idleUntil { (118 in inCart()) != wasInCart })
        } finally {
            // Toggling 118 again restores its earlier favourite state even when an assertion
            // fails.
            runBlocking { favourites.toggleFavorite("1", "118") }
        }
    }
}
