/*
 * Robolectric tests of the diets screen. Before each test, SignedIn.demo() runs and the first
 * store from listAllStores(1) is saved, so the screen has a store whose diets it lists. Each test
 * builds DietsActivity from an explicit Intent and drives it with clicks. One test follows a diet
 * tap into CategoriesActivity, and the other checks the cart icon.
 */
package ru.cynetro.tons.ui.diets

import android.content.Intent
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
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.categories.CategoriesActivity
import ru.cynetro.tons.ui.start.StartFlow
import android.view.View
import ru.cynetro.tons.ui.cart.CartActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DietsActivityTest {

    @Before
    fun signInAtAStore() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        // runBlocking lets the suspending store calls finish before any activity is built; !! and
        // first() make setup throw if the listing has no data or is empty.
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /**
     * A RecyclerView creates its child rows only after measure and layout. The very tall 1080 by
     * 20000 frame gives room for many rows. The call sits inside each wait, so rows bound after
     * later data arrive are also laid out.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 20000) }

    @Test
    fun theStoresDietsAreListedAndATapOpensTheCategoriesOfThatDiet() {
        val diets = Robolectric.buildActivity(DietsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DietsActivity::class.java)).setup().get()
        val tags = diets.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The rows must equal these three tags in this order. Order matters because getChildAt(0)
        // is then the Vegan row.
        assertTrue(AppHost.idleUntil { StartFlow.texts(tags.laidOut()) == listOf("Vegan", "Gluten free", "Organic") })
        tags.getChildAt(0).performClick()
        val intent = shadowOf(diets).nextStartedActivity
        assertEquals(CategoriesActivity::class.java.name, intent.component!!.className)
        val categories = Robolectric.buildActivity(CategoriesActivity::class.java, intent).setup().get()
        val list = categories.findViewById<RecyclerView>(R.id.recyclerViewContent)
        val names = listOf("Fruits & Vegetables", "Dairy & Eggs", "Bakery", "Beverages")
        // containsAll only requires these four names, so other categories may appear as well.
        assertTrue(AppHost.idleUntil { StartFlow.texts(list.laidOut()).containsAll(names) })
    }

    @Test
    fun theCartIconOpensTheCart() {
        val diets = Robolectric.buildActivity(DietsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DietsActivity::class.java)).setup().get()
        diets.findViewById<View>(R.id.cartIcon).performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(diets).nextStartedActivity.component!!.className)
    }
}
