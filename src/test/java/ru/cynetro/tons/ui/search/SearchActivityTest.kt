/*
 * Drives the search screen as the demo customer at the first store. It covers submitted searches,
 * suggestions, recent searches, paging, sorting, brand filters and recovery from a network error.
 * Results arrive asynchronously from the test server, so each check polls through
 * AppHost.idleUntil. The RecyclerViews are laid out by hand with a tall height, so their rows are
 * bound and their texts readable. texts() flattens a view tree into the strings of its TextViews.
 * sheetRows() runs the main looper before reading the filter sheet's rows.
 */
package ru.cynetro.tons.ui.search

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchActivityTest {

    @Before
    fun signInAtAStore() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    /**
     * Walks the tree depth-first. A TextView, subclasses such as EditText included, gives its own
     * text; a ViewGroup gives its children's texts in order; any other view gives nothing. For
     * example, a row holding a name and a price TextView gives the name, then the price.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchingListsTheMatchingProducts() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        field.setText("milk")
        // Submits the query as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        val milks = listOf("Almond Milk", "Fresh Milk Full Fat", "Fresh Milk Low Fat", "Oat Milk")
        assertTrue(AppHost.idleUntil {
            // A 20000 px height lets the list bind every result row at once.
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            // Only waits until some milk row shows; the exact set is checked afterwards.
            texts(list).count { it.startsWith("Oat Milk") || it.contains("Milk ") } > 0
        })
        val shown = texts(list)
        // Filtering the expected list keeps its order, so equality means each of the four names
        // starts some shown text.
        assertEquals(milks, milks.filter { name -> shown.any { it.startsWith(name) } })
        // A product that does not match the query must not be listed.
        assertTrue(shown.none { it.startsWith("Banana") })
    }

    @Test
    fun aSearchWithNoMatchShowsNothingFoundAndClearShowsTheRecentSearches() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        val empty = activity.findViewById<View>(R.id.viewEmptyState)
        field.setText("juice")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        // A matching first search makes juice a recent search, and it proves that results were
        // listed before the unmatched search.
        assertTrue(AppHost.idleUntil { results.measure(0, 0); results.layout(0, 0, 1080, 20000); "Orange Juice 1L" in texts(results) })
        field.setText("quinoa")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // quinoa matches nothing, so the empty state must appear.
        assertTrue(AppHost.idleUntil { empty.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.imageButtonClear).performClick()
        val recents = activity.findViewById<RecyclerView>(R.id.recyclerViewRecentSearches)
        assertTrue(AppHost.idleUntil {
            recents.measure(0, 0); recents.layout(0, 0, 1080, 5000)
            // Both queries, the matching one and the unmatched one, must be kept as recent
            // searches.
            texts(recents).containsAll(listOf("juice", "quinoa"))
        })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.viewRecentSearches).visibility)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun aRecentSearchsDeleteIconForgetsIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        // Two queries are submitted, so after one is deleted the other must remain.
        for (query in listOf("tahini", "halloumi")) {
            field.setText(query)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        activity.findViewById<View>(R.id.imageButtonClear).performClick()
        val recents = activity.findViewById<RecyclerView>(R.id.recyclerViewRecentSearches)
        // Lays out the list on every call and returns its attached rows, so each call reflects the
        // adapter's latest data.
        fun rows() = recents.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
            .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertTrue(AppHost.idleUntil { rows().any { "tahini" in texts(it) } })
        rows().first { "tahini" in texts(it) }.findViewById<View>(R.id.button).performClick()
        assertTrue(AppHost.idleUntil { rows().none { "tahini" in texts(it) } })
        assertTrue(rows().any { "halloumi" in texts(it) })
        // The deleted query must also leave the view model's store, not just the list.
        assertTrue("tahini" !in activity.searchViewModel.recentSearchesStore.items)
    }

    @Test
    fun typingListsSuggestionsAndTappingOneSearchesIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The text is only typed, not submitted: the suggestions come from the typed text alone.
        activity.findViewById<EditText>(R.id.editTextSearch).setText("oat")
        val suggestions = activity.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        fun rows() = suggestions.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
            .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertTrue(AppHost.idleUntil { rows().any { "Oat Milk" in texts(it) } })
        // The last suggestion row is the bare query, as formatted by search_pure_suggestion with
        // oat.
        assertEquals(activity.getString(R.string.search_pure_suggestion, "oat"), texts(rows().last()).single())
        rows().first { "Oat Milk" in texts(it) }.performClick()
        val results = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        assertTrue(AppHost.idleUntil { results.measure(0, 0); results.layout(0, 0, 1080, 20000); texts(results).any { it.startsWith("Oat Milk") } })
    }

    @Test
    fun scrollingToTheEndOfTheResultsLoadsTheirNextPage() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        field.setText("e")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Counts the products the adapter holds, not the views, so the count does not depend on
        // layout.
        fun shown() = activity.productAdapter?.listedProducts()?.size
        // The single letter e brings a first page of 16 products, and the next page must bring the
        // total to 32.
        assertTrue(AppHost.idleUntil { shown() == 16 })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        list.measure(0, 0)
        // A 1500 px window followed by a very large scroll reaches the end of the list.
        list.layout(0, 0, 1080, 1500)
        list.scrollBy(0, 100000)
        assertTrue(AppHost.idleUntil { shown() == 32 })
    }

    @Test
    fun sortingByHighestPriceFirstSearchesAgainInThatOrder() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        field.setText("milk")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        fun names() = activity.productAdapter?.listedProducts()?.map { it.name }
        assertTrue(AppHost.idleUntil { names()?.size == 4 })
        activity.viewBinding.content.sortText.performClick()
        // Its result is not asserted: the lookup of the radio button below fails anyway if the
        // sort sheet never shows.
        AppHost.idleUntil { activity.findViewById<View>(R.id.rbPriceHighest) != null }
        activity.findViewById<View>(R.id.rbPriceHighest).performClick()
        activity.findViewById<View>(R.id.btnApply).performClick()
        // The four milks in highest-price-first order. The sort label must then name that choice.
        assertTrue(AppHost.idleUntil { names() == listOf("Almond Milk", "Oat Milk", "Fresh Milk Full Fat", "Fresh Milk Low Fat") })
        assertEquals(activity.getString(R.string.sort_by_price_highest_first), activity.viewBinding.content.sortText.text.toString())
    }

    @Test
    fun aRetryAfterANetworkFailureLeavesNoSpinnerUnderTheResults() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        field.setText("milk")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppHost.idleUntil { activity.productAdapter?.listedProducts()?.size == 4 })
        // A cart change that cannot reach the server ends in the view model's error handler, which has the screen retry.
        activity.searchViewModel.handleError(java.net.ConnectException("Connection refused"))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        // The footer is recognised by its view type, the layout id item_progress_footer. No bound
        // row may still have that type after the retry.
        assertTrue(AppHost.idleUntil {
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).none { list.getChildViewHolder(list.getChildAt(it)).itemViewType == R.layout.item_progress_footer }
        })
    }

    /** The filter sheet's rows, laid out once the sheet is shown. */
    private fun sheetRows(activity: SearchActivity): List<View> {
        // Runs pending main-looper work, so the sheet's fragment transaction and list updates are
        // done before the sheet is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.core.FilterDialogFragment>().single().requireView()
        // Laid out 5000 px tall, so that all the filter rows are bound.
        val rows = sheet.findViewById<RecyclerView>(R.id.rvContent).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    @Test
    fun pickedBrandsNarrowTheResults() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.editTextSearch)
        field.setText("milk")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSearchResult)
        val milks = listOf("Almond Milk", "Fresh Milk Full Fat", "Fresh Milk Low Fat", "Oat Milk")
        fun names() = texts(list.apply { measure(0, 0); layout(0, 0, 1080, 20000) }).filter { it in milks }.sorted()
        // Waits for the full milk list and for a non-empty storeFilters value before the filter
        // sheet is opened.
        assertTrue(AppHost.idleUntil { names() == milks && !activity.searchViewModel.storeFilters.value.isNullOrEmpty() })
        activity.viewBinding.viewFiltersPanel.buttonFilters.performClick()
        // Opens the Brand filter, whose rows then list the brand names.
        sheetRows(activity).first { it.findViewById<TextView>(R.id.tvFilterTitle).text == "Brand" }.performClick()
        // Picks two brands by the names shown in their rows.
        sheetRows(activity).filter { it.findViewById<TextView>(R.id.tvFilterName).text in listOf("Almarai", "Nadec") }
            .forEach { it.performClick() }
        // Apply is tapped first in the brand list. sheetRows() then runs the looper, and Apply on
        // the sheet is tapped again before the results are read.
        activity.supportFragmentManager.fragments.filterIsInstance<app.core.FilterDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btnApply).performClick()
        sheetRows(activity)
        activity.supportFragmentManager.fragments.filterIsInstance<app.core.FilterDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btnApply).performClick()
        // Only the milks of the two picked brands remain, in sorted order.
        assertTrue(AppHost.idleUntil { names() == listOf("Almond Milk", "Oat Milk") })
    }
}
