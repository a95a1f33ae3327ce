/*
 * Runs the product search screen. Typing in the toolbar field asks the view model for suggestions
 * and switches between the recent-searches and suggestion views. The keyboard, suggestions, recent
 * items, retry, filters and sorting all lead into performSearch, which records the query and
 * searches only when the page-1 params differ from the last ones or a reload is forced. Results
 * come back as view model LiveData observed in onCreate: a full result replaces the list and an
 * appended page adds to it. The `search` flag, searchQueryText, filters and the model's lastParams
 * are state shared across these paths.
 */
package ru.cynetro.tons.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import common.ActivitySearchBinding
import app.core.SearchFiltersObserver
import app.core.SearchResultsObserver
import app.core.SortSelectObserver
import app.core.SortingDialogFragment
import ru.cynetro.tons.data.model.SortType
import app.core.LoadMoreScrollListener
import app.core.SearchQueryObserver
import app.core.SearchSuggestionHandler
import app.core.SearchSuggestionsObserver
import app.core.RecentSearchesObserver
import app.core.RecentSearchRemovedRef
import app.core.AnalyticsTracker
import common.BaseProductsActivity
import app.core.AnalyticsEvent
import app.core.CartUtils
import app.core.FavoritesAdapter
import app.core.FilterDialogFragment
import app.core.FocusAwaitListener
import app.core.ProductToUpdate
import app.core.SearchResponse
import app.core.UiUtils
import app.core.ViewClickListener
import app.core.getMessage
import app.core.hideGone
import app.core.setCartCount
import app.core.show
import app.core.SearchSuggestionAdapter
import common.textChanges
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.filters.FilterViewModel
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity
import ru.cynetro.tons.ui.search.adapter.AddSpecialRequestFooter
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SearchActivity : BaseProductsActivity() {

    /**
     * Two injected instances of the same adapter type; onCreate sets this one to mode 0 and gives
     * it click, fill and remove callbacks.
     */
    @Inject
    lateinit var recentSearchesAdapter: SearchSuggestionAdapter
    @Inject
    lateinit var suggestionsAdapter: SearchSuggestionAdapter
    /**
     * Passed into every search's params; while null each search gets a new empty Filters().
     */
    var filters: Filters? = null
    /**
     * Set true only by the keyboard's search key or submitSearch; while true, the special-request
     * footer follows the last page of results.
     */
    var search = false
    /**
     * Last text seen by the field watcher or last searched; onBackPressed decides by whether it is
     * blank.
     */
    var searchQueryText = ""
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    val searchViewModel: SearchViewModel by viewModels()
    val filterViewModel: FilterViewModel by viewModels()

    /**
     * Used inside lambdas and apply blocks where `this` would name something else, e.g. the Intent
     * for product details.
     */
    val self = this

    var productAdapter: FavoritesAdapter? = null

    /** Loads the next page of results near the list's end. */
    var loadMoreListener: LoadMoreScrollListener? = null

    /**
     * showViews hides the filters panel only while this is true.
     */
    var hideFiltersPanel = true
    val spanSizeLookup by lazy {
        SearchSpanSizeLookup(this)
    }

    override val isFavoritesEnabled: Boolean
        get() = true

    override val isCartEnabled: Boolean
        get() = true

    private var searchFieldJob: Job? = null

    /**
     * Re-subscribing cancels the earlier collector first, so showErrorState can call this again
     * without two watchers. Each change cancels the pending suggestions request and starts a new
     * one for non-empty text. The views switch only when emptiness flips: "" to "a" shows the
     * clear button and suggestions and hides scan and recent searches, while "a" to "ab" leaves
     * them as they are.
     */
    fun subscribeSearchField() {
        searchFieldJob?.cancel()
        searchFieldJob = viewBinding.searchToolbar.editTextSearch.textChanges()
            .onEach {
                val query = it.toString()
                // Read before searchQueryText is overwritten below; reversing the order would make
                // both flags equal and the views would never switch.
                val queryEmpty = searchQueryText.isEmpty()
                val updatedQueryEmpty = query.isEmpty()
                val model = searchViewModel
                // Cancelled before the new launch so suggestions for older text cannot arrive
                // after those for newer text.
                model.suggestionsJob?.cancel()
                if (query.isNotEmpty()) {
                    model.suggestionsJob = model.launchRequest(
                        { model.loadSuggestions(query) },
                        model::onSuggestionsError
                    )
                }
                searchQueryText = query
                if (queryEmpty != updatedQueryEmpty) {
                    viewBinding.searchToolbar.imageButtonClear.visibility =
                        if (updatedQueryEmpty) View.GONE else View.VISIBLE
                    viewBinding.searchToolbar.imageButtonScan.visibility =
                        if (updatedQueryEmpty) View.VISIBLE else View.GONE
                    viewBinding.viewSuggestions.visibility =
                        if (updatedQueryEmpty) View.GONE else View.VISIBLE
                    viewBinding.viewRecentSearches.visibility =
                        if (updatedQueryEmpty) View.VISIBLE else View.GONE
                }
            }.launchIn(lifecycleScope)
    }

    override fun screenName() = "Search"

    /**
     * Empties the field, cancels both suggestions and search requests, and shows the recent
     * searches.
     */
    fun clearSearch() {
        setSearchText("")
        viewBinding.searchEmpty.viewEmptyState.hideGone()
        val model = searchViewModel
        model.suggestionsJob?.cancel()
        model.searchJob?.cancel()
        // The store's items are shown in reverse order: items [a, b, c] are shown as c, b, a.
        val mouseSearch = model.recentSearchesStore.items.reversed()
        model.showRecentSearches(mouseSearch)
    }

    override fun onRetry() {
        productAdapter?.showProgress()
        val model = searchViewModel
        // Retry repeats only the product-groups request, and only if a groups query was made
        // before. The progress row goes once the request ends, or at once when none is made.
        model.lastGroupsQuery?.let {
            val query = it.toString()
            model.launchRequest({ model.loadProductGroups(query) }, model.productGroupsErrors::postValue)
                .invokeOnCompletion { runOnUiThread { productAdapter?.hideProgress() } }
        } ?: productAdapter?.hideProgress()
    }

    /**
     * The cart amounts update is posted, while the cart badge count is set at once.
     */
    override fun onOrderChanged(order: Order) {
        currentOrder = order
        postUpdate {
            provideAdapter().apply {
                updateCartAmounts(CartUtils.cartAmounts(order))
                notifyDataSetChanged()
            }
        }
        viewBinding.cartIcon.setCartCount(CartUtils.cartCount(order))
    }

    /**
     * Built on first call and cached through `also`, so every later call returns the same adapter.
     * A click on a product without an id does nothing; analytics is sent only when a tracker is
     * present.
     */
    override fun provideAdapter() = productAdapter ?: FavoritesAdapter(
        { product ->
            val currentOrderId: Int? = orderId
            if (product.id != null) {
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = AnalyticsEvent()
                    properties.putAll(AnalyticsTracker.productItem(product, null))
                    AnalyticsTracker.addStoreProperties(properties, null)
                    analytics.track("Product Clicked", properties, null)
                }
                startActivity(
                    Intent(self, ProductDetailsActivity::class.java)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", currentOrderId)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", null as Serializable?)
                )
            }
        },
        ::toggleFavorite,
        ::changeCartAmountClick,
        null,
        ::showSpecialRequestScreen
    ).also { productAdapter = it }

    override fun provideViewModel() = searchViewModel

    /**
     * Views, adapters and the grid are set up before the observers subscribe, and refresh runs
     * last so its first values find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }
        viewBinding.cartIcon.root.setOnClickListener { gotoCartScreen() }
        viewBinding.searchToolbar.apply {
            imageButtonClear.setOnClickListener(ViewClickListener(this@SearchActivity, 18))
            imageButtonScan.setOnClickListener { gotoScannerScreen() }
            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // An empty query still consumes the action, so the keyboard does nothing else
                    // with it.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val query = searchQuery()
                        if (query.isEmpty()) {
                            return@setOnEditorActionListener true
                        }
                        // Set before searching so the result that comes back gets the
                        // special-request footer.
                        search = true
                        performSearch(query, false)
                        return@setOnEditorActionListener true
                    }
                    else -> return@setOnEditorActionListener false
                }
            }
            editTextSearch.apply {
                requestFocus()
                // The keyboard opens once the window has focus.
                viewTreeObserver.addOnWindowFocusChangeListener(FocusAwaitListener(this))
            }
        }
        viewBinding.apply {
            recyclerViewSuggestions.layoutManager = LinearLayoutManager(self)
            recyclerViewSuggestions.adapter = suggestionsAdapter
            suggestionsAdapter.onSuggestionClick = SearchSuggestionHandler(this@SearchActivity)
            recyclerViewRecentSearches.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = recentSearchesAdapter
            }
            recentSearchesAdapter.apply {
                mode = 0
                onSuggestionClick = { query -> performSearch(query, false) }
                onSuggestionFill = { query -> setSearchText(query) }
                onSuggestionRemove = RecentSearchRemovedRef(this@SearchActivity)
            }
        }
        // Two-column grid; the lookup decides which items take both columns.
        GridLayoutManager(this, 2).apply {
            spanSizeLookup = this@SearchActivity.spanSizeLookup
        }.let { lm ->
            recyclerView.apply {
                layoutManager = lm
                setHasFixedSize(true)
            }
        }
        // The next page of results loads as the list nears its end.
        loadMoreListener = LoadMoreScrollListener(recyclerView, 4) { searchViewModel.loadNextPage() }
        initBaseViews()
        subscribeSearchField()
        viewBinding.apply {
            // Forced, so retrying the same query with unchanged params still sends a request.
            viewError.button.setOnClickListener { performSearch(searchQueryText, true) }
            viewFiltersPanel.buttonReset.setOnClickListener { filterViewModel.resetFilter() }
            // Resets the filters and then forces the search again with the current query.
            viewFiltersCollision.button.setOnClickListener {
                filterViewModel.resetFilter()
                performSearch(searchQueryText, true)
            }
            viewFiltersPanel.buttonFilters.setOnClickListener { showFiltersDialog() }
            content.sortText.setText(SortType.RELEVANCE.strRes)
            // The sorting screen is laid over the results; its choice comes back through sortType.
            content.sortText.setOnClickListener {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, SortingDialogFragment.newInstance(), null).addToBackStack(null).commit()
            }
        }
        // The base class observers subscribe before this screen's own.
        super.subscribeBaseObservers()
        with(searchViewModel) {
            // The search shows and records the query it ran with.
            correctedQuery.observe(this@SearchActivity, SearchQueryObserver())
            productGroups.observe(this@SearchActivity) {
            }
            progressEvent.observe(this@SearchActivity, SearchResultsObserver<Unit>(this@SearchActivity))
            appendResults.observe(this@SearchActivity) { page ->
                // The special-request footer goes under the last page, as showSearchResult puts it.
                productAdapter?.addPage(if (page.hasMore || !search) page.products else page.products + AddSpecialRequestFooter.instance)
                loadMoreListener?.reset()
            }
            results.observe(this@SearchActivity) {
                // The listener is reset before the list is replaced, so the new result can load
                // its own next page.
                loadMoreListener?.reset()
                showSearchResult(it)
                // The empty state is visible exactly when the response has no products.
                viewBinding.searchEmpty.viewEmptyState.visibility = if (it.products.isEmpty()) View.VISIBLE else View.GONE
            }
            productGroupsErrors.observe(this@SearchActivity) {
            }
            searchErrors.observe(this@SearchActivity) {
                showErrorState()
            }
            suggestions.observe(this@SearchActivity, SearchSuggestionsObserver(this@SearchActivity))
            errorMessage.observe(this@SearchActivity) {
            }
            history.observe(this@SearchActivity, RecentSearchesObserver(this@SearchActivity))
            filterChips.observe(this@SearchActivity) {
            }
            storeFilters.observe(this@SearchActivity, filterViewModel::buildFilterItems)
            specialRequestEnabled.observe(this@SearchActivity) {
            }
            filterViewModel.appliedFilters.observe(this@SearchActivity, SearchFiltersObserver(this@SearchActivity))
            filterViewModel.sortType.observe(this@SearchActivity, SortSelectObserver<SortType>(this@SearchActivity))
            filterViewModel.filtersCount.observe(this@SearchActivity) {
            }
        }
        // Runs after every observer is attached.
        searchViewModel.refresh()
    }

    /**
     * With any non-blank text a back press clears the search; with blank text, including only
     * spaces, the screen closes.
     */
    override fun onBackPressed() {
        if (searchQueryText.isBlank()) {
            super.onBackPressed()
        } else {
            clearSearch()
        }
    }

    override fun handleActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.handleActivityResult(data, requestCode, resultCode)
        // A special request finished with OK reloads the cart.
        if (requestCode == SPECIAL_REQUEST_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            searchViewModel.onRetrieveCart(true)
        }
    }

    override val recyclerView: RecyclerView
        get() = viewBinding.recyclerViewSearchResult

    /**
     * Drops the progress row and the keyboard before the message is shown.
     */
    fun showErrorMessage(str: String) {
        productAdapter?.hideProgress()
        UiUtils.hideKeyboard(this, viewBinding.toolbar)
        showMessage(str)
    }

    override fun showError(e: Throwable) {
        showErrorMessage(e.getMessage())
    }

    override fun onRefresh() {
        searchViewModel.refresh()
    }

    override fun updateProduct(product: ProductToUpdate) {
        provideAdapter().applyCartUpdate(product)
    }

    /**
     * Hides every content view, re-subscribes the field watcher, then shows only the error view.
     */
    fun showErrorState() {
        productAdapter?.hideProgress()
        showViews()
        subscribeSearchField()
        viewBinding.viewError.root.show()
    }

    /** A suggestion's search (SearchSuggestionHandler calls it so). */
    fun search(query: String, forced: Boolean = false) = performSearch(query, forced)

    /** Searches the typed query, as the keyboard's search key does; an empty one searches nothing. */
    fun submitSearch() {
        val query = searchQuery()
        if (query.isEmpty()) return
        search = true
        performSearch(query, false)
    }

    /** The query last searched: the one chosen filters search again (SearchFiltersObserver). */
    fun currentQuery() = searchQueryText

    /** Whether a page of results is on its way; chosen filters start the search over. */
    var isLoading = false

    /** The same flag, as a chosen sort clears it (SortSelectObserver). */
    var resultsPending: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    /** The query last searched, as a chosen sort searches it again (SortSelectObserver). */
    val currentQuery: String
        get() = searchQueryText

    /** Searches the query again, as a chosen sort does it (SortSelectObserver). */
    fun loadResults(query: String, forced: Boolean) = performSearch(query, forced)

    /**
     * An empty query returns with nothing changed. Every other query goes into the recent-searches
     * store, even when no request follows. ProductListParams is compared by its values with
     * model.lastParams: the same query and filters without forced send no request.
     */
    fun performSearch(query: String, forced: Boolean) {
        if (query.isEmpty()) {
            return
        }
        searchQueryText = query
        setSearchText(query)

        val params = ProductListParams(
            searchQuery = query,
            pageNumber = 1,
            pageSize = 16,
            filters = filters ?: Filters()
        )
        val model = searchViewModel
        model.suggestionsJob?.cancel()
        params.searchQuery?.let { model.recentSearchesStore.add(it) }

        // Search only when the params changed or a reload is forced
        if (params != model.lastParams || forced) {
            var requestParams = params
            // Compared ignoring case, and true when there were no last params: "Milk" after "milk"
            // keeps the filters but still searches, since the params differ; the first search ever
            // counts as a new query.
            val queryChanged = params.searchQuery?.let {
                !it.equals(model.lastParams?.searchQuery, ignoreCase = true)
            } ?: false
            // The params are stored with their filters, while a new query's request goes out with
            // the filters' list emptied.
            model.lastParams = params
            if (queryChanged) {
                // A new query drops the selected filter values
                requestParams = params.copy(filters = params.filters?.copy(emptyList()))
                model.clearFilters()
            }
            // Old results are cleared before the new request starts.
            model.clearResults()
            model.searchJob = model.launchRequest(
                { model.searchProducts(requestParams) },
                model.searchErrors::postValue
            )
        }
    }

    /**
     * Hides every content view; callers then show the one they need.
     */
    fun showViews() {
        viewBinding.apply {
            viewRecentSearches.hideGone()
            viewSuggestions.hideGone()
            recyclerViewSearchResult.hideGone()
            viewLoading.root.hideGone()
            searchEmpty.viewEmptyState.hideGone()
            viewError.root.hideGone()
            viewFiltersCollision.layout.hideGone()
            if (hideFiltersPanel) {
                viewFiltersPanel.root.hideGone()
            }
        }
    }

    /** Searches the typed query again and shows its results. */
    fun showResults() = performSearch(searchQuery(), true)

    /**
     * Reads the field itself, not searchQueryText.
     */
    fun searchQuery() = viewBinding.searchToolbar.editTextSearch.text.toString()

    /** The screen's views (SearchSuggestionsObserver). */
    fun binding() = viewBinding

    /** The screen's views, as SearchResultsObserver reads them. */
    val binding: ActivitySearchBinding
        get() = viewBinding

    /** The results' adapter, null until the list has one (SearchResultsObserver). */
    val adapter: FavoritesAdapter?
        get() = productAdapter

    /** The results' adapter, built on first use ([provideAdapter]). */
    fun adapter(): FavoritesAdapter = provideAdapter()

    /** Set once a new search has emptied the list and the loading view (SearchResultsObserver). */
    var searchCompleted = false

    /** The empty and error views of the previous search give way to the new one. */
    fun resetSearchState() {
        viewBinding.searchEmpty.viewEmptyState.hideGone()
        viewBinding.viewError.root.hideGone()
    }

    /** The adapter typed suggestions go to (SearchSuggestionsObserver). */
    fun suggestionPresenter() = suggestionsAdapter

    /** Hides the keyboard, as suggestions arrive (SearchSuggestionsObserver). */
    fun hideKeyboard() = UiUtils.hideKeyboard(this, viewBinding.toolbar)

    /** The typed suggestions give way to the recent searches (RecentSearchesObserver). */
    fun hideSuggestions() = viewBinding.viewSuggestions.hideGone()

    /**
     * Puts the cursor at the end and sets the clear and scan buttons directly, whether or not the
     * field watcher sees the change.
     */
    fun setSearchText(search: String) {
        val emptyQuery = search.isEmpty()
        viewBinding.searchToolbar.editTextSearch.apply {
            setText(search)
            setSelection(length(), length())
        }
        viewBinding.searchToolbar.imageButtonClear.visibility =
            if (emptyQuery) View.GONE else View.VISIBLE
        viewBinding.searchToolbar.imageButtonScan.visibility =
            if (emptyQuery) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing until the adapter exists. The footer is added only when there are no more pages
     * and search is true.
     */
    fun showSearchResult(searchData: SearchResponse) {
        productAdapter?.let { adapter ->
            when {
                searchData.hasMore -> adapter.setProducts(searchData.products)
                else -> adapter.setProducts(searchData.products.toMutableList().apply {
                    if (search) add(AddSpecialRequestFooter.instance)
                })
            }
        }
    }

    /**
     * The dialog opens only when the store filters are loaded and non-empty.
     */
    fun showFiltersDialog() {
        val availableFilters = searchViewModel.storeFilters.value
        if (!availableFilters.isNullOrEmpty()) {
            FilterDialogFragment.newInstance().show(supportFragmentManager, null)
        }
    }

    /**
     * Sends the text in the field to the special-request screen; its result comes back to
     * handleActivityResult under SPECIAL_REQUEST_RESULT_CODE.
     */
    fun showSpecialRequestScreen() {
        val searchQuery = searchQuery()
        val intent = Intent(
            this, SpecialRequestActivity::class.java
        ).putExtra(
            "ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_SEARCH_QUERY", searchQuery
        )
        startForResult(SPECIAL_REQUEST_RESULT_CODE, intent)
    }

    companion object {
        const val SPECIAL_REQUEST_RESULT_CODE = 303
    }
}
