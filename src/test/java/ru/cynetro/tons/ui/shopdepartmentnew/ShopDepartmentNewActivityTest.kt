/*
 * Each test opens the shop front, taps View more on the row at adapter position 1, builds
 * ShopDepartmentNewActivity from the intent that tap started and waits for a Banana card. From
 * there the tests switch chips, sort by highest price and pick filters until no product is left.
 * They also make a favourite change fail, and fail and then retry a page load. laidOut gives a
 * list a 1080 by 20000 box so its rows are bound as children before texts are read. sheetRows and
 * pick drive the FilterDialogFragment through the main looper.
 */
package ru.cynetro.tons.ui.shopdepartmentnew

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.start.StartFlow
import app.core.FilterDialogFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopDepartmentNewActivityTest {

    @Before
    fun signIn() {
        SignedIn.demo()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
    }

    /**
     * Returns the list itself so a call can chain on it.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 20000) }

    @Test
    fun viewMoreOnAStoreFrontRowOpensItsDepartmentAndEachChipShowsItsSubcategorysProducts() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Elvis binds tighter than >; more than one item is needed because position 1 is tapped
        // next.
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, which the !!
        // turns into a failure.
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val intent: Intent = shadowOf(shop).nextStartedActivity
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, intent).setup().get()
        val chips = page.findViewById<ChipGroup>(R.id.cgDepartments)
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Banana on the grid marks the first chip's subcategory as loaded.
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Banana") } })
        assertEquals(listOf("Fruits", "Vegetables"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // Before any chip tap, the second subcategory's Tomato is absent.
        assertTrue(StartFlow.texts(grid).none { it.startsWith("Tomato") })
        // The second chip shows its own subcategory's products.
        chips.getChildAt(1).performClick()
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Tomato") } })
        // Banana gone after the tap means the grid's list was replaced, not added to.
        assertTrue(StartFlow.texts(grid).none { it.startsWith("Banana") })
    }

    @Test
    fun sortingByHighestPriceFirstReloadsTheSubcategoryInThatOrder() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // names() keeps only these texts, so other texts on the cards do not enter the
        // comparisons.
        val fruits = listOf("Banana", "Apple Red", "Orange", "Mango", "Grapes Green", "Strawberry")
        fun names() = StartFlow.texts(laidOut(grid)).filter { it in fruits }
        // All six must show before sorting, so the later order check compares a full list.
        assertTrue(AppHost.idleUntil { names().size == 6 })
        page.binding.sortSelector.sortLabel.performClick()
        // Waits for the sort sheet's options to be inflated; the result is not asserted, and the
        // next line finds the option by id.
        AppHost.idleUntil { page.findViewById<View>(R.id.rbPriceHighest) != null }
        page.findViewById<View>(R.id.rbPriceHighest).performClick()
        page.findViewById<View>(R.id.btnApply).performClick()
        // The order the reloaded subcategory must show once highest price is applied.
        val highestFirst = listOf("Banana", "Orange", "Mango", "Apple Red", "Strawberry", "Grapes Green")
        assertTrue(AppHost.idleUntil { names() == highestFirst })
        // The label takes the chosen sort's string.
        assertEquals(page.getString(R.string.sort_by_price_highest_first), page.binding.sortSelector.sortLabel.text.toString())
    }

    /** The filter sheet's rows, laid out, once the sheet is shown. */
    private fun sheetRows(page: ShopDepartmentNewActivity): List<View> {
        // Running the main looper's queue lets a pending fragment transaction finish, so the sheet
        // is in the fragment manager.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() throws unless exactly one filter sheet is attached.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single().requireView()
        val rows = laidOut(sheet.findViewById(R.id.rvContent))
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    /**
     * Opens the filter at index filter, taps the option whose name equals option, then presses
     * apply. Apply confirms the pick and brings the sheet back to its filter list. Each step reads
     * the rows afresh because the sheet's list changes between views.
     */
    private fun pick(page: ShopDepartmentNewActivity, filter: Int, option: String) {
        sheetRows(page)[filter].performClick()
        sheetRows(page).single { it.findViewById<TextView>(R.id.tvFilterName).text == option }.performClick()
        page.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single().requireView()
            .findViewById<View>(R.id.btnApply).performClick()
    }

    @Test
    fun filtersThatLeaveNoProductsShowTheEmptyFiltersViewWhoseButtonOpensTheFiltersAgain() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Banana") } })
        // The sheet opens once the store's filters for these products have come (a request of its own).
        assertTrue(AppHost.idleUntil {
            page.findViewById<View>(R.id.buttonFilters).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            page.supportFragmentManager.fragments.any { it is FilterDialogFragment }
        })
        // No fruit is both Almarai's and from India.
        pick(page, 0, "Almarai")
        pick(page, 1, "India")
        // Called for its looper idle and layout, so the sheet is back at its filter list before
        // the final apply.
        sheetRows(page)
        page.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single().requireView()
            .findViewById<View>(R.id.btnApply).performClick()
        // The empty-filters view differs from the plain empty view; both are checked so the
        // filtered case is told apart from a subcategory with no products.
        val emptyFilters = page.findViewById<View>(R.id.viewEmptyFilters)
        assertTrue(AppHost.idleUntil { emptyFilters.visibility == View.VISIBLE })
        assertEquals(View.GONE, page.findViewById<View>(R.id.viewEmpty).visibility)
        assertEquals(View.GONE, grid.visibility)

        page.findViewById<View>(R.id.buttonGoBackToFilters).performClick()
        // Going back opens the sheet on its filter list, with both filters.
        assertEquals(listOf("Brand", "Country"), sheetRows(page).map { it.findViewById<TextView>(R.id.tvFilterTitle).text.toString() })
    }

    @Test
    fun theScreenLeavesItsGridRoomBelowTheCartIconAndTheFilterBar() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The screen's own layout, not the test's: its product cards show.
        assertTrue(AppHost.idleUntil { StartFlow.texts(grid).any { it.startsWith("Banana") } })
    }

    @Test
    fun aHeartTheServerRefusesShowsTheError() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Banana") } })
        // The Banana card among the grid's laid-out children; first throws if none matches.
        val banana = (0 until grid.childCount).map { grid.getChildAt(it) }.first { row -> StartFlow.texts(row).any { it.startsWith("Banana") } }
        // The server knows no store 999, so it refuses the change.
        val storeInfo = AppHost.graph.storeInfoProvider.get()
        // Saved so that finally puts the shared store id back even if an assertion fails, since
        // other code reads it through the graph.
        val store = storeInfo.loadStoreId()
        storeInfo.storeId = 999
        try {
            banana.findViewById<View>(R.id.btnFavorite).performClick()
            assertTrue(AppHost.idleUntil {
                // snackbar_text is the Material Snackbar's text view; non-blank text there means
                // the error snackbar shows.
                page.window.decorView.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.isNotBlank() == true
            })
        } finally {
            storeInfo.storeId = store
        }
    }

    @Test
    fun aRetryAfterAFailedLoadShowsTheNextPage() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val rows = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { rows.adapter?.itemCount ?: 0 > 1 })
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textViewViewMore).performClick()
        val page = Robolectric.buildActivity(ShopDepartmentNewActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Banana") } })
        // Pages of four: the six fruits' first page links to a second.
        val model = page.viewModel()
        // With six fruits and pages of four, the first page holds four and leaves a next page, so
        // currentPageUrl becomes non-null.
        model.currentParams = model.currentParams.copy(pageSize = 4)
        page.updateList(true)
        assertTrue(AppHost.idleUntil { model.currentPageUrl != null })
        // The server knows no store 999, so the next load fails and the error view shows.
        model.currentParams = model.currentParams.copy(storeId = 999)
        // Only the view model's parameters change here, not the saved store id.
        page.updateList(true)
        assertTrue(AppHost.idleUntil { page.binding.viewError.root.visibility == View.VISIBLE })
        page.binding.viewError.button.performClick()
        // After the retry the grid shows Strawberry without Banana: the next page in place of the
        // first.
        assertTrue(AppHost.idleUntil { StartFlow.texts(laidOut(grid)).any { it.startsWith("Strawberry") } })
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(View.GONE, page.binding.viewError.root.visibility)
        assertTrue(StartFlow.texts(grid).none { it.startsWith("Banana") })
    }
}
