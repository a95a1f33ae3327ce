package ru.cynetro.tons.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import app.core.AnalyticsTracker
import app.core.BaseCartViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.CartUtils
import app.core.GetCartFromCacheSuspend
import app.core.GetProductsWithLinksNextUseCase
import app.core.GetStoreProductsFilterUseCase
import app.core.ListUtils
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.PermissionStatusProvider
import app.core.ProductRepositoryHolder
import app.core.SearchAutocompleteContinuation
import app.core.RecentItemsHolder
import app.core.RecentItemsStore
import app.core.SearchResponse
import app.core.StoreProductRepositoryHolder
import app.core.StoresDependencies
import app.core.ValueHolder
import app.core.executeSearchUseCase
import app.core.searchProductsNextCoroutine
import app.core.SearchRepository
import app.core.searchChanges
import com.github.jasminb.jsonapi.Link
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.data.model.toProductWithAmounts

class SearchViewModel(
    private val productRepositoryHolder: ProductRepositoryHolder,
    val storesDependencies: StoresDependencies,
    val storeProductsUseCase: GetStoreProductsFilterUseCase,
    private val getProductsWithLinksNextUseCase: GetProductsWithLinksNextUseCase,
    private val valueHolder: ValueHolder,
    private val permissionStatusProvider: PermissionStatusProvider,
    private val recentItemsHolder: RecentItemsHolder,
    private val storeProductRepositoryHolder: StoreProductRepositoryHolder,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    ordersApi: OrdersApi,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase
) : BaseCartViewModel(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    ordersApi,
    orderRequestUseCase,
    cartsRepositoryHolder
) {
    private val mutableHistory = MutableLiveData<List<String>>()
    val history: LiveData<List<String>> = mutableHistory

    private val mutableSuggestions = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>> = mutableSuggestions

    private val mutableHasStoreProducts = MutableLiveData<Boolean>()
    val hasStoreProducts: LiveData<Boolean> = mutableHasStoreProducts

    var searchJob: Job? = null

    var loadJob: Job? = null

    private val mutableResults = MutableLiveData<SearchResponse>()
    val results: LiveData<SearchResponse> = mutableResults

    private val mutableAppendResults = MutableLiveData<SearchResponse>()
    val appendResults: LiveData<SearchResponse> = mutableAppendResults

    private val mutableStoreFilters = MutableLiveData<List<StoreProductFilter>>()
    val storeFilters: LiveData<List<StoreProductFilter>> = mutableStoreFilters

    private val mutableProgressEvent = MutableLiveData<Event<Unit>>()
    val progressEvent: LiveData<Event<Unit>> = mutableProgressEvent

    private val mutableErrorEvent = MutableLiveData<Event<Unit>>()
    override val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    var listParams: ProductListParams? = null

    var nextLink: Link? = null

    /** The pending suggestions request; each new keystroke cancels it. */
    var suggestionsJob: Job? = null

    /** The params of the last search the screen asked for, as it built them. */
    var lastParams: ProductListParams? = null

    /** The query of the last product-groups request, null until one is made. */
    var lastGroupsQuery: String? = null

    private val mutableCorrectedQuery = MutableLiveData<Event<String>>()
    /** The query the last search ran with. */
    val correctedQuery: LiveData<Event<String>> = mutableCorrectedQuery

    /** The titles of the product groups (the store's filters) found for the last groups query. */
    val productGroups: LiveData<List<String>> =
        Transformations.map(storeFilters) { filters -> filters.mapNotNull { it.title } }

    val productGroupsErrors = MutableLiveData<Throwable>()

    val searchErrors = MutableLiveData<Throwable>()

    private val mutableFilterChips = MutableLiveData<List<FiltersRequest>>()
    /** The filters the last search was narrowed by. */
    val filterChips: LiveData<List<FiltersRequest>> = mutableFilterChips

    private val mutableSpecialRequestEnabled = MutableLiveData<Boolean>()
    val specialRequestEnabled: LiveData<Boolean> = mutableSpecialRequestEnabled

    /** The stored recent search queries, oldest first. */
    val recentSearchesStore: RecentItemsStore
        get() = recentItemsHolder.delegate

    fun refreshState() {
        mutableHistory.value = ListUtils.unique(recentItemsHolder.delegate.items)
        mutableHasStoreProducts.value = storeProductRepositoryHolder.delegate.hasStoreProducts()
    }

    /** Reloads the recent searches, whether a store is chosen and whether it takes special requests. */
    fun refresh() {
        refreshState()
        mutableSpecialRequestEnabled.value = storesDependencies.storesRepository.isSpecialRequestEnabled()
    }

    fun showRecentSearches(items: List<String>) {
        mutableHistory.value = items
    }

    /**
     * Runs the block in the view model's scope; anything it throws goes to onError. A cancelled
     * job reports nothing.
     */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) { block() }

    suspend fun loadSuggestions(query: String) {
        val result = searchChanges(this, query)
        result.throwable?.let { throw it }
        mutableSuggestions.postValue(result.data.orEmpty())
    }

    /** A failed suggestions request leaves no stale suggestions on screen. */
    fun onSuggestionsError(throwable: Throwable) {
        mutableSuggestions.postValue(emptyList())
    }

    /** Loads the store's filters for the query: the groups its products fall into. */
    suspend fun loadProductGroups(query: String) {
        lastGroupsQuery = query
        val result = storeProductsUseCase(ProductListParams(searchQuery = query))
        result.throwable?.let { throw it }
        mutableStoreFilters.postValue(result.data.orEmpty())
    }

    /** The suggestions' repository, as the screen's ValueHolder hands it on (searchChanges). */
    val searchRepository: SearchRepository
        get() = valueHolder.target as SearchRepository

    /** The filters of the previous query no longer apply. */
    fun clearFilters() {
        mutableStoreFilters.value = emptyList()
    }

    /** The previous search's paging ends, so no later page of it is loaded. */
    fun clearResults() {
        loadJob?.cancel()
        nextLink = null
        listParams = null
        storesDependencies.productRepository.resetPaging()
        // The screen empties the list of the previous search (SearchResultsObserver).
        mutableProgressEvent.value = Event(Unit)
    }

    /**
     * Searches the current store's products, with the cart's amounts on them, and posts the first
     * page to results. A new query also loads its product groups.
     */
    suspend fun searchProducts(params: ProductListParams) {
        val request = params.copy(storeId = storesDependencies.storesRepository.getStoreId())
        listParams = request
        params.searchQuery?.let { mutableCorrectedQuery.postValue(Event(it)) }
        mutableFilterChips.postValue(params.filters?.filtersRequests.orEmpty())
        // The search loads the query's filters with its products (executeSearchUseCase).
        lastGroupsQuery = params.searchQuery
        val search = executeSearchUseCase(request)
        mutableResults.postValue(search.data ?: throw (search.throwable ?: IllegalStateException("No search result")))
    }

    /** Loads the page after the results shown, when there is one, and posts it to appendResults. */
    fun loadNextPage() {
        val link = nextLink?.href ?: return
        if (loadJob?.isActive == true) return
        loadJob = launchRequest({
            val page = searchProductsNextCoroutine(link)
            mutableAppendResults.postValue(page.data ?: throw (page.throwable ?: IllegalStateException("No search result")))
        }, searchErrors::postValue)
    }

    /** The store's filters for the query, as executeSearchUseCase posts them. */
    val filtersLiveData: MutableLiveData<List<StoreProductFilter>>
        get() = mutableStoreFilters

    /** The page of results as the screen shows it ([buildSearchResponse]); the filters are those of listParams. */
    fun createSearchResponse(response: ProductWithLinkBaseResponse, filters: List<FiltersRequest>?): SearchResponse =
        buildSearchResponse(this, response, null)

    /** The same, as searchProductsNextCoroutine maps a next page. */
    fun mapResponse(response: ProductWithLinkBaseResponse, filters: List<FiltersRequest>?): SearchResponse =
        createSearchResponse(response, filters)

    /** The next page of results, read at a next link (searchProductsNextCoroutine). */
    val productsNextUseCase: GetProductsWithLinksNextUseCase
        get() = getProductsWithLinksNextUseCase

    /** The params of the search shown, as searchProductsNextCoroutine names them. */
    val productListParams: ProductListParams?
        get() = listParams

    companion object {
        @JvmStatic
        fun buildSearchResponse(
            model: SearchViewModel,
            response: ProductWithLinkBaseResponse,
            list: List<Product>?
        ): SearchResponse {
            // hasMore is true only when a next link exists and its text is non-empty; a missing
            // links object or next link gives false.
            val hasMore = response.links?.next?.toString()?.isNotEmpty() == true
            // nextLink is overwritten on every response, including with null on the last page, so
            // a later page load sees that no further page exists.
            model.nextLink = response.links?.next
            // Null data becomes an empty list, so tracking and the response always receive a list.
            var products = response.data ?: listOf()

            // Track the shown products, together with the applied filters if there are any
            var tracked = false
            // Filters are tracked only when the filter request list is non-empty; an empty or null
            // list falls through to trackResults.
            model.listParams?.filters?.filtersRequests?.takeIf { it.isNotEmpty() }?.let {
                AnalyticsTracker.trackProductListFiltered(products, model.listParams?.storeId, it)
                tracked = true
            }

            // Exactly one of the two tracking calls runs for each response.
            if (!tracked) {
                AnalyticsTracker.trackProductListViewed(products, model.listParams?.storeId)
            }

            // A null extra list is passed on as an empty list.
            return SearchResponse(hasMore = hasMore, products = products, extraProducts = list ?: listOf())
        }
    }
}
