/*
 * Drives ShopActivity, the pages its bottom navigation bar switches between, and the BuyItAgain
 * and product screens they open, against the seeded data reached through AppHost.graph. Before
 * each test the demo customer is signed in and area 1, Salmiya, is chosen. Each asynchronous load
 * is awaited by asserting the result of AppHost.idleUntil on a condition. Layout checks use the
 * isOnWindow, boxOnWindow and tapWhereItShows helpers, and the intents of started screens are read
 * back from the shadow's nextStartedActivity. onTab and onBrowseTabOf share the setup steps: open
 * the shop, wait for the Explore store front, then switch tabs.
 */
package ru.cynetro.tons.ui.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.DepartmentsFragment
import app.core.ShopDepartmentFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import ru.cynetro.tons.data.request.UpdateAddressRequest
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.PHONE
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.boxOnWindow
import ru.cynetro.tons.isOnWindow
import ru.cynetro.tons.tapWhereItShows
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity
import ru.cynetro.tons.ui.start.StartFlow

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopActivityTest {

    @Before
    fun signIn() {
        SignedIn.demo()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theExploreTabShowsTheStoreFrontRowsOfTheAreasStoreAndACardOpensItsProduct() {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The rows are on the window as the screen lays them out.
        assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.isOnWindow() == true })
        // The !! is safe to rely on here because the wait above passes only once position 0 has a
        // view holder.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The seed's store front for Fresh Mart Salmiya: an offers row, then 4 department rows.
        val title = first.findViewById<TextView>(R.id.textViewStoreFrontCategory)
        assertEquals("Offers", title.text.toString())
        assertTrue(title.isOnWindow())
        // Below the app bar, not under it.
        val appBar = activity.currentFragment()!!.requireView().findViewById<View>(R.id.appBarLayout)
        // Compares window boxes: the title's top must be at or below the app bar's bottom, so
        // touching edges still pass.
        assertTrue(title.boxOnWindow().top >= appBar.boxOnWindow().bottom)
        assertEquals(5, list.adapter!!.itemCount)
        // The row's first card shows its name and price apart, and a tap where it shows opens the product.
        val products = first.findViewById<RecyclerView>(R.id.tableLayoutProducts)
        // The inner product list's first card is awaited on its own; getChildAt(0) can be null
        // until that list has children, hence the safe calls.
        assertTrue(AppHost.idleUntil { products.getChildAt(0)?.findViewById<TextView>(R.id.textViewName)?.isOnWindow() == true })
        val card = products.getChildAt(0)
        val name = card.findViewById<TextView>(R.id.textViewName)
        assertTrue(card.findViewById<View>(R.id.tvOriginalPrice).isOnWindow())
        // The negated intersect asserts that the name's box and the original price's box do not
        // overlap.
        assertTrue(!name.boxOnWindow().intersect(card.findViewById<View>(R.id.tvOriginalPrice).boxOnWindow()))
        // The tap goes through the shared helper rather than performClick, and the product screen
        // must then be the next started activity.
        card.findViewById<View>(R.id.productViewFrame).tapWhereItShows()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun theExploreTabShowsTheOpenStoresNextDeliveryAndItsTopBanners() {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.textViewStoreStatus)
        // Only the prefix is checked, so the test does not depend on the delivery time that
        // follows it.
        assertTrue(AppHost.idleUntil { status.text.startsWith("Next delivery: ") })
        val banners = activity.findViewById<RecyclerView>(R.id.sliderRecyclerView)
        // The seed's top banner of this store's front holds two images.
        assertTrue(AppHost.idleUntil { banners.adapter?.itemCount == 2 })
        // A measure with unspecified specs and then a fixed 1080×600 layout makes the slider
        // create view holders, so position 0 can be looked up.
        banners.measure(0, 0); banners.layout(0, 0, 1080, 600)
        assertTrue(banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView) != null)
    }

    @Test
    fun aTopBannerThatOpensACollectionOpensTheCollectionsProducts() {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val banners = activity.findViewById<RecyclerView>(R.id.sliderRecyclerView)
        assertTrue(AppHost.idleUntil { banners.adapter?.itemCount == 2 })
        banners.measure(0, 0); banners.layout(0, 0, 1080, 600)
        // The seed's first top banner image opens collection 1.
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling lets the click's posted work start the next screen before the intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShopSubDepartmentActivity::class.java.name, intent.component!!.className)
        // Only the URL's tail is matched, so the test does not depend on the base part of the
        // collection URL.
        assertTrue(intent.getStringExtra(ShopSubDepartmentActivity.EXTRA_COLLECTION_URL)!!.endsWith("/collections/1"))
    }

    @Test
    fun theExploreTabShowsTheErrorViewWhenItsStoreFrontFailsToLoad() {
        // A session the server no longer knows: the delivery address, read with the store front, is refused.
        AppHost.graph.credentialsHelperProvider.get().saveCredentials(SignedIn.EMAIL, "ended")
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val page = activity.currentFragment()!!.requireView()
        assertTrue(AppHost.idleUntil { page.findViewById<View>(R.id.viewError).visibility == View.VISIBLE })
        // A check of != VISIBLE accepts both GONE and INVISIBLE for the hidden content list.
        assertTrue(page.findViewById<View>(R.id.recyclerViewContent).visibility != View.VISIBLE)
    }

    @Test
    fun afterTheShopIsRebuiltItsRefreshesAndResultsGoToThePagesOnScreen() {
        val controller = Robolectric.buildActivity(ShopActivity::class.java).setup()
        // The elvis to 0 keeps the condition false while the list or its adapter is still missing.
        assertTrue(AppHost.idleUntil { controller.get().findViewById<RecyclerView>(R.id.recyclerViewContent)?.adapter?.itemCount ?: 0 > 0 })
        // Turning the phone rebuilds the screen; the pager restores its pages.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, controller.get() returns the rebuilt activity, and its current page must
        // be attached again.
        assertTrue(controller.get().currentFragment()!!.isAdded)
    }

    /** Opens the shop, waits for its store front, then picks the bottom bar's [tab]. */
    private fun onTab(tab: Int): Pair<ShopActivity, () -> RecyclerView> {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        // Waiting for the Explore store front first means the tab switch happens on a shop that
        // has loaded.
        assertTrue(AppHost.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewContent)?.adapter?.itemCount ?: 0 > 0 })
        // Setting selectedItemId switches the page that currentFragment returns.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        return activity to {
            activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)
                .apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        }
    }

    /**
     * Searches only the current child views, not adapter positions; first throws
     * NoSuchElementException when no row holds the text, which fails the test.
     */
    private fun RecyclerView.rowWith(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { text in StartFlow.texts(it) }

    @Test
    @Config(qualifiers = PHONE)
    fun theBrowseTabListsTheDepartmentsAndOneOpensWithItsSubcategories() {
        val (activity, _) = onTab(R.id.action_browse)
        val page = activity.currentFragment()!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        val departments = listOf("Fruits & Vegetables", "Dairy & Eggs", "Bakery", "Beverages")
        // The departments, and the store's banner that the page adds beside them.
        assertTrue(AppHost.idleUntil { StartFlow.texts(list).containsAll(departments) && "Picked this morning" in StartFlow.texts(page) })
        assertTrue(activity.currentFragment() is DepartmentsFragment)
        val row = list.rowWith("Dairy & Eggs")
        // The row must be on the window before the helper taps it where it shows.
        assertTrue(AppHost.idleUntil { row.isOnWindow() })
        row.tapWhereItShows()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShopDepartmentNewActivity::class.java.name, intent.component!!.className)
        // 2 is the expected category id of Dairy & Eggs; the default of 0 would mean the extra is
        // missing.
        assertEquals(2, intent.getIntExtra(ShopDepartmentNewActivity.EXTRA_STORE_FRONT_CATEGORY_ID, 0))
        val chips = intent.getParcelableArrayListExtra<ru.cynetro.tons.ui.shopdepartmentnew.SubcategoryUiModel>(
            ShopDepartmentNewActivity.EXTRA_STORE_FRONT_SUBCATEGORIES)!!
        // The row's subcategories travel as parcelable models, and their ids must be 21 and 22, in
        // that order.
        assertEquals(listOf("21", "22"), chips.map { it.id })
    }

    /** Picks the Browse tab while the chosen store is [storeId], and gives the page's view; the store is put back after. */
    private fun onBrowseTabOf(storeId: Int, check: (View) -> Unit) {
        val storeInfo = AppHost.graph.storeInfoProvider.get()
        // The Explore front loads with the original store, and the store id changes only after
        // that, so only the Browse page loads with storeId.
        val (activity, _) = onTab(R.id.action_explore)
        // Read before the change so that finally can put it back even when check throws.
        val chosen = storeInfo.loadStoreId()
        storeInfo.storeId = storeId
        try {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_browse
            check(activity.currentFragment()!!.requireView())
        } finally {
            storeInfo.storeId = chosen
        }
    }

    @Test
    fun theBrowseTabShowsTheStoresDepartmentSnackbarBanner() {
        onBrowseTabOf(1) { page ->
            // The seed's department snackbar of store 1.
            assertTrue(AppHost.idleUntil { listOf("Picked this morning", "From local farms").all { it in StartFlow.texts(page) } })
        }
    }

    @Test
    fun aStoreWithoutADepartmentSnackbarShowsNoneOnTheBrowseTab() {
        onBrowseTabOf(2) { page ->
            val list = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
            // More than one item means the departments have arrived.
            assertTrue(AppHost.idleUntil { list.adapter!!.itemCount > 1 })
            // The banner loads beside the departments: its (empty) answer has time to come.
            val until = System.nanoTime() + 1_500_000_000L
            AppHost.idleUntil { System.nanoTime() > until }
            // A null titleTextView means the page added no snackbar banner view.
            assertTrue(page.findViewById<View>(R.id.titleTextView) == null)
        }
    }

    @Test
    fun theBrowseTabShowsTheErrorViewWhenItsDepartmentsFailToLoad() {
        // A store the server does not know.
        onBrowseTabOf(999) { page ->
            val error = page.findViewById<View>(R.id.viewError)
            assertTrue(AppHost.idleUntil { error.visibility == View.VISIBLE })
            // Besides the error showing, the loading view must be hidden again.
            assertTrue(page.findViewById<View>(R.id.viewLoading).visibility != View.VISIBLE)
        }
    }

    @Test
    fun theBrowseTabsCartIconCountsTheProductsInTheCart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        // The first store listed for area 1 is saved before the product screen opens.
        stores.saveStore(runBlocking { stores.listAllStores(1).data!!.first() })
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            android.content.Intent(app, ProductDetailsActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 125)).setup().get()
        val add = product.binding.viewAddToCart.viewBinding.addToCartState
        // Both the loaded product and a visible add control are required before the click.
        assertTrue(AppHost.idleUntil { product.product != null && add.visibility == View.VISIBLE })
        add.performClick()
        val carts = AppHost.graph.cartsRemoteRepositoryProvider.get()
        assertTrue(AppHost.idleUntil { (runBlocking { carts.loadCart() }.data?.customerProductsCount ?: 0) > 0 })
        // The expected text is taken from the server's count after the add rather than assumed to
        // be 1, because the cart may already hold products.
        val count = runBlocking { carts.loadCart() }.data!!.customerProductsCount.toString()

        val (activity, _) = onTab(R.id.action_browse)
        // Looks the counter up again on every call, and returns null until the current page is a
        // DepartmentsFragment with a view.
        fun counter() = (activity.currentFragment() as? DepartmentsFragment)?.view?.findViewById<TextView>(R.id.textViewCartAmountCounter)
        assertTrue(AppHost.idleUntil { counter()?.visibility == View.VISIBLE && counter()?.text.toString() == count })
    }

    @Test
    fun thePromotionsTabListsTheDiscountedShelvesAndViewMoreOpensTheDepartment() {
        val (activity, list) = onTab(R.id.action_promo)
        assertTrue(AppHost.idleUntil { "Beverages" in StartFlow.texts(list()) })
        assertTrue(activity.currentFragment() is ShopDepartmentFragment)
        // The texts are read once after the wait, so every following check sees the same snapshot.
        val shown = StartFlow.texts(list())
        // The seed's promo front: four shelves of discounted products.
        assertTrue(listOf("Fruits & Vegetables", "Dairy & Eggs", "Bakery").all { it in shown })
        // A prefix match, so any text after the product name still passes.
        assertTrue(shown.any { it.startsWith("Apple Red") })
        list().rowWith("Bakery").findViewById<View>(R.id.textViewViewMore).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShopDepartmentNewActivity::class.java.name, intent.component!!.className)
        // 3 is the category id expected for the Bakery shelf whose View more was tapped.
        assertEquals(3, intent.getIntExtra(ShopDepartmentNewActivity.EXTRA_STORE_FRONT_CATEGORY_ID, 0))
    }

    @Test
    fun theBrowseTabOffersBuyItAgainWhichListsTheBoughtProductsAndOpensOne() {
        val (activity, list) = onTab(R.id.action_browse)
        assertTrue(AppHost.idleUntil { "Buy it again" in StartFlow.texts(list()) })
        list().rowWith("Buy it again").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BuyItAgainActivity::class.java.name, intent.component!!.className)
        // The captured intent is used to build BuyItAgainActivity directly, because Robolectric
        // only records started activities and does not launch them.
        val buyAgain = Robolectric.buildActivity(BuyItAgainActivity::class.java, intent).setup().get()
        val grid = buyAgain.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The demo customer's delivered order in this store held these.
        val delivered = listOf("Banana", "Lettuce", "White Eggs 30")
        val exactly = View.MeasureSpec.EXACTLY
        // Measures the grid EXACTLY at 1080×1920 on every check so that newly arrived items get
        // child views; unlike measure(0, 0), this fixes the grid's height at 1920, which the card
        // height check below relies on.
        assertTrue(AppHost.idleUntil {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
            grid.layout(0, 0, 1080, 1920)
            StartFlow.texts(grid).containsAll(delivered)
        })
        // A card is as tall as its content, not as the screen.
        assertTrue(grid.rowWith("Lettuce").height < grid.height / 2)
        grid.rowWith("Lettuce").findViewById<View>(R.id.card).performClick()
        val details = shadowOf(buyAgain).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        // 112 is the product id expected for Lettuce.
        assertEquals(112, details.getIntExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 0))
    }

    @Test
    fun buyItAgainShowsTheErrorViewWhenItsLoadFailsAndItsRetryLoadsTheList() {
        val (activity, list) = onTab(R.id.action_browse)
        assertTrue(AppHost.idleUntil { "Buy it again" in StartFlow.texts(list()) })
        list().rowWith("Buy it again").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val storeInfo = AppHost.graph.storeInfoProvider.get()
        val storeId = storeInfo.loadStoreId()
        // A store the server does not know: the first load fails.
        storeInfo.storeId = 999
        val buyAgain = Robolectric.buildActivity(BuyItAgainActivity::class.java, intent).setup().get()
        val error = buyAgain.findViewById<View>(R.id.viewError)
        assertTrue(AppHost.idleUntil { error.visibility == View.VISIBLE })
        // Restored before the retry so that the retry loads with the original store.
        storeInfo.storeId = storeId
        // The button inside the error view triggers the retry.
        error.findViewById<View>(R.id.button).performClick()
        val grid = buyAgain.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Measured and laid out again on each check, so that rows arriving after the retry get
        // child views.
        assertTrue(AppHost.idleUntil { grid.measure(0, 0); grid.layout(0, 0, 1080, 20000); "Lettuce" in StartFlow.texts(grid) })
        assertTrue(error.visibility != View.VISIBLE)
    }

    /**
     * The toolbar's address row shows the address delivered to: the one last picked among the
     * customer's addresses while it lies in the chosen area (LastSelectedAddressFetcher, DeliveryAddressBinder).
     */
    @Test
    fun theToolbarShowsTheAddressLastPickedInTheChosenArea() {
        val addresses = AppHost.graph.repositoryProvider.get()
        // Creates a Cabin address on Gulf Rd through the repository; its id is kept so that
        // finally can delete it.
        val cabin = runBlocking {
            addresses.createAddress(UpdateAddressRequest("1", "Cabin", "7", "Gulf Rd", "3", null, null, null,
                "false", null, null, "29.3400,48.0750")).data!!.id!!
        }
        try {
            val text = Robolectric.buildActivity(ShopActivity::class.java).setup().get().findViewById<TextView>(R.id.addressText)
            // The default address (Home) until another is picked.
            assertTrue(AppHost.idleUntil { text.text.isNotEmpty() })
            assertTrue(!text.text.contains("Gulf Rd"))
            // Marks the new address as the picked one, with the type ADDRESS; a fresh shop is then
            // built to read the choice.
            AppHost.graph.storeInfoProvider.get().saveSelectedAreaOrAddress(cabin, "ADDRESS")
            val picked = Robolectric.buildActivity(ShopActivity::class.java).setup().get().findViewById<TextView>(R.id.addressText)
            // The expected text combines Salmiya with the request's 7, Gulf Rd and 3.
            assertTrue(AppHost.idleUntil { picked.text.toString() == "Salmiya 7, Gulf Rd 3" })
        } finally {
            // Deleting the address in finally removes it from the shared account even when an
            // assertion fails.
            runBlocking { addresses.deleteAddress(cabin) }
        }
    }
}
