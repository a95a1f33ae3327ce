/*
 * Signs in and saves the first store that listAllStores(1) returns. It then opens
 * ShopSubDepartmentActivity in one of two ways: with extras naming the Milk subcategory, or with a
 * collection URL. The helpers are shared: names and the collection check lay the grid out before
 * reading texts, and sheet runs the main looper so the filter sheet is attached. The tests cover
 * loading, sorting by highest price, narrowing by brands, resetting, and a collection's title and
 * products.
 */
package ru.cynetro.tons.ui.shopsubdepartment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.start.StartFlow

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopSubDepartmentActivityTest {

    @Before
    fun signInAtAStore() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /** The Milk row of Dairy & Eggs opened as the department screen opens a row's subdepartment. */
    private fun openMilk(): ShopSubDepartmentActivity {
        // The nulls are cast so Kotlin can pick a putExtra overload; the extras are still put,
        // holding null.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopSubDepartmentActivity::class.java)
            .putExtra(ShopSubDepartmentActivity.EXTRA_CATEGORY_ID, 2)
            .putExtra(ShopSubDepartmentActivity.EXTRA_CATEGORY_NAME, "Milk")
            .putExtra(ShopSubDepartmentActivity.EXTRA_SEARCH_ID, null as Serializable?)
            .putExtra(ShopSubDepartmentActivity.EXTRA_SEARCH_QUERY, null as String?)
            .putExtra(ShopSubDepartmentActivity.EXTRA_SUBCATEGORY_IDS, "21")
            .putExtra(ShopSubDepartmentActivity.EXTRA_IS_DISCOUNTED, null as Serializable?)
        return Robolectric.buildActivity(ShopSubDepartmentActivity::class.java, intent).setup().get()
    }

    /** The product names in the grid, in order. */
    private fun names(activity: ShopSubDepartmentActivity): List<String> {
        // Filtering by the five milk names drops prices and other card texts and keeps the grid's
        // order.
        val grid = activity.binding.recyclerViewContent.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        val milks = listOf("Fresh Milk Full Fat", "Fresh Milk Low Fat", "Laban", "Almond Milk", "Oat Milk")
        return StartFlow.texts(grid).filter { it in milks }
    }

    @Test
    fun theSubdepartmentShowsItsProductsFromTheServer() {
        val activity = openMilk()
        assertTrue(AppHost.idleUntil { names(activity).size == 5 })
        // Products of another subcategory, such as Cheddar, stay out of the grid.
        assertTrue(StartFlow.texts(activity.binding.recyclerViewContent).none { it.startsWith("Cheddar") })
    }

    @Test
    fun sortingByHighestPriceFirstReloadsTheGridInThatOrder() {
        val activity = openMilk()
        assertTrue(AppHost.idleUntil { names(activity).size == 5 })
        // Tapping the sort title opens the sort sheet; the wait below is not asserted.
        activity.binding.sortTitle.performClick()
        AppHost.idleUntil { activity.findViewById<View>(R.id.rbPriceHighest) != null }
        activity.findViewById<View>(R.id.rbPriceHighest).performClick()
        activity.findViewById<View>(R.id.btnApply).performClick()
        val highestFirst = listOf("Laban", "Almond Milk", "Oat Milk", "Fresh Milk Full Fat", "Fresh Milk Low Fat")
        assertTrue(AppHost.idleUntil { names(activity) == highestFirst })
        assertEquals(activity.getString(R.string.sort_by_price_highest_first), activity.binding.sortTitle.text.toString())
        // Applying closes the sheet, so its apply button is gone.
        assertTrue(activity.findViewById<View>(R.id.btnApply) == null)
    }

    private fun sheet(activity: ShopSubDepartmentActivity): View {
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
        // single() throws unless exactly one filter sheet is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<app.core.FilterDialogFragment>().single().requireView()
    }

    /** The filter sheet's rows, laid out. */
    private fun sheetRows(activity: ShopSubDepartmentActivity): List<View> {
        // Laid out again on each call, because the sheet's list switches between filters and
        // options.
        val rows = sheet(activity).findViewById<RecyclerView>(R.id.rvContent).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    @Test
    fun pickedBrandsNarrowTheGridAndResetShowsAllAgain() {
        val activity = openMilk()
        assertTrue(AppHost.idleUntil { names(activity).size == 5 })
        activity.binding.viewFiltersPanel.buttonFilters.performClick()
        // The sheet opens on its filter list: Brand first, then Country.
        assertEquals(listOf("Brand", "Country"), sheetRows(activity).map { it.findViewById<TextView>(R.id.tvFilterTitle).text.toString() })
        sheetRows(activity)[0].performClick()
        // Both brands are picked in the option list before anything is applied.
        sheetRows(activity).filter { it.findViewById<TextView>(R.id.tvFilterName).text in listOf("Almarai", "Nadec") }
            .forEach { it.performClick() }
        // The first apply confirms the picks and returns to the filter list, whose Brand row sums
        // them up.
        sheet(activity).findViewById<View>(R.id.btnApply).performClick()
        assertEquals("Almarai, Nadec", sheetRows(activity)[0].findViewById<TextView>(R.id.tvPickedOptions).text.toString())
        // The second apply sends the filters to the grid.
        sheet(activity).findViewById<View>(R.id.btnApply).performClick()
        // Only the two brands' milks remain, in grid order.
        assertTrue(AppHost.idleUntil { names(activity) == listOf("Almond Milk", "Oat Milk") })
        activity.binding.viewFiltersPanel.buttonReset.performClick()
        // Reset drops the brands and the five milks come back.
        assertTrue(AppHost.idleUntil { names(activity).size == 5 })
    }

    @Test
    fun aCollectionShowsItsTitleAndItsProducts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopSubDepartmentActivity::class.java)
            .putExtra(ShopSubDepartmentActivity.EXTRA_COLLECTION_URL, AppHost.server.url() + "api/v3/customer/stores/1/collections/1")
        val activity = Robolectric.buildActivity(ShopSubDepartmentActivity::class.java, intent).setup().get()
        val picks = listOf("White Eggs 30", "Brown Eggs 12", "Muffin Chocolate", "Mineral Water 1.5L", "Pomegranate Juice")
        // A set, so the check ignores the order of the cards.
        fun shown(): Set<String> {
            val grid = activity.binding.recyclerViewContent.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
            return StartFlow.texts(grid).filter { it in picks }.toSet()
        }
        assertTrue(AppHost.idleUntil { shown().size == 5 })
        // The toolbar takes the collection's title.
        assertEquals("Breakfast picks", activity.binding.toolbar.title?.toString())
    }
}
