package ru.cynetro.tons.ui.shopdepartmentnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AnalyticsTracker
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartUtils
import app.core.CategoriesLoadedHandler
import app.core.Event
import app.core.ExecuteProductsSuspendLambda
import app.core.LoadProductsAction
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.ProductListFilterHandler
import app.core.ShopDepartmentErrorHandler
import app.core.StoreDependencies
import app.core.StoreProductsUseCase
import app.core.ShopDepartmentFilterLambda
import app.core.ShopDepartmentRefreshAction
import app.core.getStoreProductFilters
import app.core.emit
import com.github.jasminb.jsonapi.Link
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.toProductWithAmounts
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class ShopDepartmentNewViewModel(
    val storeDependencies: StoreDependencies,
    cartsRepositoryHolder: CartRepository,
    orderRequestUseCase: OrderRequestUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    cartUpdateUseCase2: CartUpdateUseCase2,
    ordersApi: OrdersApi,
    cartUpdateUseCase: CartUpdateUseCase
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    ordersApi,
    orderRequestUseCase,
    cartsRepositoryHolder
) {

    companion object {
        fun mapResponse(
            model: ShopDepartmentNewViewModel,
            response: ProductWithLinkBaseResponse
        ): ListUIModel<Product> {
            // hasMore is true only when a next link exists and its string form is non-empty. A
            // missing links or next yields false.
            val hasMore = response.links?.next?.toString()?.isNotEmpty() ?: false
            // The next link is stored on the model here, even when it is null, so the following
            // page request uses the latest response's link.
            model.nextLink = response.links?.next
            val products = (response.data ?: listOf())
            // An empty filter list counts as no filters, so the plain product event is tracked
            // instead of the filtered one.
            val params = model.requestedParams ?: model.loadedParams
            val filtersRequests = params?.filters?.filtersRequests?.takeIf { it.isNotEmpty() }
            if (filtersRequests != null) {
                AnalyticsTracker.trackProductListFiltered(
                    products = response.data ?: listOf(),
                    storeId = params?.storeId,
                    filters = filtersRequests
                )
            } else {
                AnalyticsTracker.trackProductListViewed(
                    products = response.data ?: listOf(),
                    storeId = params?.storeId
                )
            }
            // The first page without products tells the screen the list is empty.
            if (products.isEmpty() && model.loadedParams?.pageNumber == 1) model._empty.value = true
            return ListUIModel(hasMore, products)
        }
    }

    val _errorEvent = MutableLiveData<Event<Unit>>()
    val errorEventLive: LiveData<Event<Unit>> = _errorEvent

    val _subcategories = MutableLiveData<List<SubcategoryUiModel>>()
    val subcategoriesLive: LiveData<List<SubcategoryUiModel>> = _subcategories

    val _filters = MutableLiveData<List<StoreProductFilter>>()
    val filtersLive: LiveData<List<StoreProductFilter>> = _filters

    val _products = MutableLiveData<ListUIModel<Product>>()
    val productsLive: LiveData<ListUIModel<Product>> = _products

    /** The first page of products, as ProductListFilterHandler posts it. */
    val productList: MutableLiveData<ListUIModel<Product>>
        get() = _products

    /** Fires when the chosen filters leave no products (ShopDepartmentNewObserver2 shows the empty-filters view). */
    val emptyFilterResultEvent = MutableLiveData<Event<Unit>>()

    val _nextPage = MutableLiveData<ListUIModel<Product>>()
    val nextPageLive: LiveData<ListUIModel<Product>> = _nextPage

    /** The filters offered for the products shown, as the filter button and the empty-filters view read them. */
    val filters: LiveData<List<StoreProductFilter>> get() = _filters

    /** The filters the screen offers, as ShopDepartmentFilterLambda updates them. */
    val filterState: MutableLiveData<List<StoreProductFilter>> get() = _filters

    /** The error event, as ShopDepartmentRefreshAction reports it again. */
    val lastError: MutableLiveData<Event<Unit>> get() = _errorEvent

    /** The store's products and their filters. */
    val storeProductsUseCase: StoreProductsUseCase
        get() = StoreProductsUseCase(storeDependencies.storesRepository, storeDependencies.cartsRepositoryHolder, storeDependencies.dispatcher)

    var loadedParams: ProductListParams? = null

    /** The params of the product load in progress, until it ends. */
    private var requestedParams: ProductListParams? = null
    val _loadMoreEvent = MutableLiveData<Event<Unit>>()
    val loadMoreEventLive: LiveData<Event<Unit>> = _loadMoreEvent

    var nextLink: Link? = null

    val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    /** The subcategory whose products the screen shows. */
    val _selected = MutableLiveData<SubcategoryUiModel>()
    val selected: LiveData<SubcategoryUiModel> = _selected

    /** The error of the last next-page request. */
    val pageError = MutableLiveData<Throwable?>()

    /** The next page's address, null on the last page. */
    val currentPageUrl: String?
        get() = nextLink?.href

    /**
     * Paging starts at page 1 with 16 items per page. selectSubcategory resets to these same
     * values.
     */
    var currentParams: ProductListParams = ProductListParams(pageNumber = 1, pageSize = 16)

    fun reloadProducts(refresh: Boolean) {
        // Without a category nothing loads, not even filters.
        if (currentParams.categoryId == null) return

        // Products reload only when the params differ by value from the last loaded ones, or when
        // a refresh is forced.
        if (currentParams != loadedParams || refresh) {
            val params = currentParams
            requestedParams = params
            launchForResult(
                block = ExecuteProductsSuspendLambda(this, params),
                onSuccess = {
                    loadedParams = params
                    requestedParams = null
                    // The page was mapped before these params counted as loaded: the first page
                    // without products tells the screen the list is empty here.
                    if (it.list.isEmpty() && params.pageNumber == 1) _empty.value = true
                    ProductListFilterHandler(params, this@ShopDepartmentNewViewModel)(it)
                },
                onError = {
                    requestedParams = null
                    ShopDepartmentRefreshAction(this@ShopDepartmentNewViewModel)()
                },
                onStart = { _loading.value = true },
                onEnd = { _loading.value = false }
            )
        }

        // Filters are fetched only on refresh, not when the params merely change.
        if (refresh) {
            val params = currentParams
            launchForResult(
                block = { getStoreProductFilters(params) },
                onSuccess = ShopDepartmentFilterLambda(this),
                onError = { ShopDepartmentRefreshAction(this@ShopDepartmentNewViewModel)() }
            )
        }
    }

    /** Loads the products of the current params again, filters with them (ShopDepartmentObserver3 asks so after a message). */
    fun refresh() = reloadProducts(true)

    fun selectSubcategory(model: SubcategoryUiModel) {
        // Changing the subcategory restarts paging at page 1. The current filters and store id are
        // kept.
        currentParams = currentParams.copy(
            categoryId = model.id?.toIntOrNull(),
            categoryName = model.name,
            pageNumber = 1,
            pageSize = 16
        )
        _selected.value = model
        reloadProducts(true)
    }

    /**
     * No load starts here. The new params take effect on the next reloadProducts call. The page
     * and store id change only when the filters differ.
     */
    fun applyFilters(filters: Filters?, storeId: Int?) {
        if (currentParams.filters != filters) {
            currentParams = currentParams.copy(pageNumber = 1, filters = filters, storeId = storeId)
        }
    }

    /**
     * Applies the filters with the tag filter and loads the products of the chosen store when the
     * params changed.
     */
    fun loadProducts(filters: Filters, filterTag: Int?) {
        applyFilters(filters, storeDependencies.storesRepository.getStoreId())
        LoadProductsAction(this, currentParams.copy(filterTagId = filterTag))()
    }

    /** The params of the products to load, as LoadProductsAction sets them before it asks for a reload. */
    var productListParams: ProductListParams
        get() = currentParams
        set(value) {
            currentParams = value
        }

    /** Fires when the products are to load for productListParams; the screen then loads them. */
    val reloadTrigger = MutableLiveData<Event<Unit>>()

    /** The store's products and the cart, as loadSubcategoriesByCategoryId names them. */
    val dependencies: StoreDependencies
        get() = storeDependencies

    fun onSubcategoriesLoading() {
        _loading.value = true
    }

    /** The department's rows came: CategoriesLoadedHandler makes the page's chips of them. */
    fun onSubcategoriesLoaded(category: MainCategoryWithProducts) {
        _loading.value = false
        CategoriesLoadedHandler(this)(category)
    }

    /** The chips shown, as CategoriesLoadedHandler posts them. */
    val subcategories: MutableLiveData<List<SubcategoryUiModel>>
        get() = _subcategories

    /** A failed load leaves the page without subcategories (ShopDepartmentErrorHandler): the empty view shows. */
    fun onSubcategoriesError(error: Throwable?) {
        _loading.value = false
        ShopDepartmentErrorHandler(this)(error ?: IllegalStateException())
    }

    /** The subcategories shown, as ShopDepartmentErrorHandler empties them. */
    val departments: MutableLiveData<List<SubcategoryUiModel>>
        get() = _subcategories

    /** The store's products and the cart, as ExecuteProductsSuspendLambda reads a page with them. */
    val productsRepository: StoreDependencies
        get() = storeDependencies

    /** A page as the screen shows it ([mapResponse]). */
    fun convert(response: ProductWithLinkBaseResponse): ListUIModel<Product> = mapResponse(this, response)

    /** The page at the given address (a next link). */
    suspend fun fetchProducts(url: String): Result<ProductWithLinkBaseResponse> =
        withAmounts(withContext(storeDependencies.dispatcher) {
            storeDependencies.storesRepository.retrieveStoreProductNext(url)
        })

    private suspend fun withAmounts(result: Result<StoreProductBaseResponse>): Result<ProductWithLinkBaseResponse> =
        when (result) {
            is Result.Success -> {
                val cart = cartRepository.getCartFromCache()
                val order = (cart as? Result.Success)?.data
                Result.Success(result.data!!.toProductWithAmounts(HashMap<Int, BigDecimal?>(CartUtils.cartAmounts(order))))
            }
            is Result.Error -> Result.Error(throwable = result.throwable ?: IllegalStateException())
        }

    fun onProductsLoaded(response: ProductWithLinkBaseResponse) {
        _nextPage.value = mapResponse(this, response)
    }

    /** A next page already read as the list's page (ShopDepartmentNewProductsContinuation). */
    fun onProductsLoaded(page: ListUIModel<Product>) {
        _nextPage.value = page
    }

    /** A page as the screen shows it ([convert]), as ShopDepartmentNewProductsContinuation names it. */
    fun toListUIModel(response: ProductWithLinkBaseResponse): ListUIModel<Product> = convert(response)

    /** Shows or hides the filters; showing them loads the store's filters for the current params. */
    fun setFiltersVisible(visible: Boolean) {
        if (visible) reloadProducts(true)
    }
}
