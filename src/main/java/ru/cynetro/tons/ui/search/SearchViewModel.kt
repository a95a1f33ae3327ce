package ru.cynetro.tons.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.AnalyticsTracker
import app.core.BaseCartViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.GetProductsWithLinksNextUseCase
import app.core.GetStoreProductsFilterUseCase
import app.core.ListUtils
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.PermissionStatusProvider
import app.core.ProductRepositoryHolder
import app.core.RecentItemsHolder
import app.core.SearchResponse
import app.core.StoreProductRepositoryHolder
import app.core.StoresDependencies
import app.core.ValueHolder
import com.github.jasminb.jsonapi.Link
import kotlinx.coroutines.Job

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class SearchViewModel(
    private val productRepositoryHolder: ProductRepositoryHolder,
    private val storesDependencies: StoresDependencies,
    private val storeProductsUseCase: GetStoreProductsFilterUseCase,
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

    fun refreshState() {
        mutableHistory.value = ListUtils.unique(recentItemsHolder.delegate.items)
        mutableHasStoreProducts.value = storeProductRepositoryHolder.delegate.hasStoreProducts()
    }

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
