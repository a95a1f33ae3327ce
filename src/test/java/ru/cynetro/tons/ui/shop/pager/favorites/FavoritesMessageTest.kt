/*
 * Puts a store of area 1 on the device, signs in and marks product 131 as a favourite. It then
 * opens the shop on its favourites page, taps Add all on the first row and waits for a toast with
 * text. The favourite is toggled once before the try and once in finally, so the favourites end as
 * they began even when an assertion fails.
 */
package ru.cynetro.tons.ui.shop.pager.favorites

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.FavoritesFragment
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity

/** The server's refusal of "Add all" (an out-of-stock favourite) shows as the page's message (StringEventObserver). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesMessageTest {

    @Test
    fun addAllWithAnOutOfStockFavouriteShowsTheServersMessage() {
        AppHost.start()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
        SignedIn.demo()
        val favourites = AppHost.graph.storeProductServiceProvider.get()
        // Muffin Chocolate (131) is out of stock at the stand-in.
        runBlocking { favourites.toggleFavorite("1", "131") }
        try {
            // setup() takes the shop through create, start and resume; newIntent then hands the
            // running activity the favourites extra.
            val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().apply {
                newIntent(Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_FAVORITES", true))
            }.get()
            // Looked up again on each call, since the current fragment changes after the intent;
            // null until a FavoritesFragment has its view.
            fun list() = (shop.currentFragment() as? FavoritesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewContent)
            assertTrue(AppHost.idleUntil { list()?.adapter?.itemCount == 2 })
            // Counted before the tap so only a toast that follows it passes the later check.
            val shown = ShadowToast.shownToastCount()
            // measure(0, 0) is unspecified both ways and layout gives the list a size; without
            // them no view holder is bound and the !! fails.
            list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.tvAddAll).performClick()
            // The server refuses the cart (422); the view model's message is shown as a toast.
            assertTrue(AppHost.idleUntil { ShadowToast.shownToastCount() > shown })
            // Only checks that the toast has text, not its wording.
            assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
        } finally {
            runBlocking { favourites.toggleFavorite("1", "131") }
        }
    }
}
