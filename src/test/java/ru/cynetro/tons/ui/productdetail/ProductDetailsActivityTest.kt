/*
 * Tests the product details screen for the demo customer, with the first listed store saved. Each
 * test builds the screen from an intent carrying a product id and waits until the product has
 * arrived and filled the header. It then acts on the views and checks either the views or the
 * server's state, read back through the app's repositories or AppHost.server. The sign-in test
 * alone clears the session, opens the screen as a guest, signs in again and cycles the activity's
 * lifecycle, so that the favourite heart must change.
 */
package ru.cynetro.tons.ui.productdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.IncorrectInfoDialogFragment
import com.bumptech.glide.request.Request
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.PHONE
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.isOnWindow
import ru.cynetro.tons.tapWhereItShows

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsActivityTest {

    @Before
    fun signInAtAStore() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        // Saves the first store of page 1 of all stores, so that products load for that store.
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /**
     * Returns the screen only once the header name has text. Callers can then look up header views
     * without null checks.
     */
    private fun open(productId: Int): ProductDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", productId)
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // The header's views are inflated when the product arrives.
        assertTrue(AppHost.idleUntil { activity.findViewById<TextView?>(R.id.tvProductNameAndUnitValue)?.text?.isNotEmpty() == true })
        return activity
    }

    /**
     * The checks of where views sit on the window run under the PHONE qualifiers.
     */
    @Test
    @Config(qualifiers = PHONE)
    fun theProductOfTheIntentIsShownWithItsIngredients() {
        val activity = open(101)
        val name = activity.findViewById<TextView>(R.id.tvProductNameAndUnitValue)
        assertEquals("Banana \u200E1000 g", name.text.toString())
        // Its name and price are on the window as the screen lays them out.
        val price = activity.binding.viewProductDetailHeader.findViewById<TextView>(R.id.tvDiscountPrice)
        assertTrue(AppHost.idleUntil { name.isOnWindow() && price.isOnWindow() })
        assertEquals("100% banana", activity.findViewById<TextView>(R.id.tvProductIngredients).text.toString())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theAddControlWhereItShowsPutsTheProductInTheCart() {
        val activity = open(132)
        val add = activity.binding.viewAddToCart.viewBinding.addToCartState
        assertTrue(AppHost.idleUntil { add.isOnWindow() })
        add.tapWhereItShows()
        val carts = AppHost.graph.cartsRemoteRepositoryProvider.get()
        // A missing cart or line list counts as empty, so the poll keeps waiting instead of
        // throwing until product 132 is a line item.
        assertTrue(AppHost.idleUntil { runBlocking { carts.loadCart() }.data?.customerLineItems?.data.orEmpty().any { it.product?.id == 132 } })
        // The control then shows the amount in the cart, with plus beside it.
        val amount = activity.binding.viewAddToCart.viewBinding
        assertTrue(AppHost.idleUntil { amount.quantityText.isOnWindow() && amount.plusImage.isOnWindow() })
    }

    @Test
    fun aProductWithNutritionFactsShowsThem() {
        val activity = open(115)
        assertEquals("Laban \u200E6 pcs", activity.findViewById<TextView>(R.id.tvProductNameAndUnitValue).text.toString())
        // For product 115, the nutrition facts text equals its unit text, 6 pcs.
        assertEquals("6 pcs", activity.findViewById<TextView>(R.id.tvNutritionFacts).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llProductNutritionFacts).visibility)
    }

    @Test
    fun aReportOfWrongInformationReachesTheServer() {
        val activity = open(118)
        activity.findViewById<View>(R.id.tvIncorrectInfo).performClick()
        // Runs the pending fragment transaction, so that exactly one IncorrectInfoDialogFragment
        // is found by single().
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<IncorrectInfoDialogFragment>().single().requireView()
        // Only the price reason is picked, together with a typed comment.
        dialog.findViewById<View>(R.id.llIncorrectPriceReason).performClick()
        dialog.findViewById<EditText>(R.id.etOtherReason).setText("Shelf price differs")
        dialog.findViewById<View>(R.id.btnSubmitIncorrectInfo).performClick()
        assertTrue(AppHost.idleUntil { AppHost.server.incorrectReports().any { it["product_id"].asInt == 118 } })
        // last() takes the newest report for 118, in case earlier runs left others.
        val report = AppHost.server.incorrectReports().last { it["product_id"].asInt == 118 }
        // The list compares the image, details and price flags, then anything_else: only price and
        // anything_else must be true.
        assertEquals(listOf(false, false, true, true), listOf("image", "details", "price").map { report["incorrect_${it}_flag"].asBoolean } + report["anything_else_flag"].asBoolean)
        assertEquals("Shelf price differs", report["comment"].asString)
    }

    @Test
    fun signingInLoadsTheShownProductAgainWithTheCustomersHeart() {
        // The demo customer keeps product 101 among the store's favourites.
        val store = AppHost.graph.storeRemoteRepositoryProvider.get().getStoreId().toString()
        val favourites = AppHost.graph.storeProductServiceProvider.get()
        fun favourite() = runBlocking { favourites.getFavoritesSelf(store, "1", "16").data!!.data.orEmpty().any { it.id == "101" } }
        // Toggles only when 101 is not already a favourite, so the test starts from a filled heart
        // whatever state it found.
        if (!favourite()) runBlocking { favourites.toggleFavorite(store, "101") }
        assertTrue(favourite())
        // A guest opens it (the session forgotten): an empty heart.
        AppHost.graph.credentialsHelperProvider.get().run { user = null; preferences.setCredentials(null) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 101)
        val screen = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup()
        fun heart() = activityHeart(screen.get())
        assertTrue(AppHost.idleUntil { heart() == R.drawable.ic_heart_empty })
        // Signed in meanwhile (another screen), the product comes again when the screen is back.
        SignedIn.demo()
        // The lifecycle walk back to resumed is what must make the screen load the product again,
        // now with the customer's heart.
        screen.pause().stop().restart().start().resume()
        assertTrue(AppHost.idleUntil { heart() == R.drawable.ic_heart_filled })
    }

    /**
     * Gives the resource id the heart's drawable was created from, or null while the view or its
     * drawable is missing.
     */
    private fun activityHeart(activity: ProductDetailsActivity): Int? =
        activity.findViewById<ImageView?>(R.id.ivFavorite)?.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun aProductRelatedToTheShownOneOpensFromItsCard() {
        val activity = open(101)
        val related = activity.findViewById<RecyclerView>(R.id.rvRelatedProducts)
        // The server relates the products of the same subcategory: 102 to 106.
        assertTrue(AppHost.idleUntil { related.adapter?.itemCount == 5 })
        // A manual measure and layout bind the cards, so getChildAt(0) exists.
        related.measure(0, 0)
        related.layout(0, 0, 1080, 1920)
        related.getChildAt(0).findViewById<View>(R.id.productViewFrame).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, opened.component?.className)
        // Which related product comes first is not fixed, so any id from 102 to 106 passes; -1
        // marks a missing extra.
        assertTrue(opened.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", -1) in 102..106)
    }

    @Test
    fun aProductCardRequestsItsPictureThroughTheAppsImageLoading() {
        val activity = open(101)
        val related = activity.findViewById<RecyclerView>(R.id.rvRelatedProducts)
        assertTrue(AppHost.idleUntil { related.adapter?.itemCount == 5 })
        related.measure(0, 0)
        related.layout(0, 0, 1080, 1920)
        // ProductView hands the thumbnail to loadImage, which starts a Glide request on the card's image view (no network here).
        val picture = related.getChildAt(0).findViewById<ImageView>(R.id.imageViewProductPreview)
        // A Request held under Glide's view-target tag shows that a load was started on that image
        // view.
        assertTrue(picture.getTag(R.id.glide_custom_view_target_tag) is Request)
    }
}
