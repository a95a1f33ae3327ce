package ru.cynetro.tons.ui.shopdepartmentnew

import androidx.lifecycle.LiveData
import app.core.AnalyticsHolder
import app.core.CartAddUseCase
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.FiltersFailureAction
import app.core.FiltersLoadedAction
import app.core.GetProductsWithLinksNextUseCase
import app.core.LinkUrl
import app.core.LoadFiltersBlock
import app.core.LoadProductsBlock
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.ProductsErrorAction
import app.core.ProductsLoadedAction
import app.core.StoreDependencies
import app.core.StoreProductsUseCase
import app.core.StoresDependencies2
import app.core.ValueLiveData
import app.core.launch
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class ShopDepartmentNewViewModel(
    val storeDependencies: StoreDependencies,
    val storesDependencies2: StoresDependencies2,
    val getProductsWithLinksNextUseCase: GetProductsWithLinksNextUseCase,
    val storeProductsUseCase: StoreProductsUseCase,
    cartsRepositoryHolder: CartsRepositoryHolder,
    orderRequestUseCase: OrderRequestUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    cartUpdateUseCase2: CartUpdateUseCase2,
    cartAddUseCase: CartAddUseCase,
    cartUpdateUseCase: CartUpdateUseCase
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    cartAddUseCase,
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
            val filtersRequests = model.loadedParams?.filters?.filtersRequests?.takeIf { it.isNotEmpty() }
            if (filtersRequests != null) {
                AnalyticsHolder.trackFilteredProducts(
                    products = response.data ?: listOf(),
                    storeId = model.loadedParams?.storeId,
                    filters = filtersRequests
                )
            } else {
                AnalyticsHolder.trackProducts(
                    products = response.data ?: listOf(),
                    storeId = model.loadedParams?.storeId
                )
            }
            return ListUIModel(hasMore, products)
        }
    }

    val _errorEvent = ValueLiveData<Event<Unit>>()
    val errorEventLive: LiveData<Event<Unit>> = _errorEvent

    val _subcategories = ValueLiveData<List<SubcategoryUiModel>>()
    val subcategoriesLive: LiveData<List<SubcategoryUiModel>> = _subcategories

    val _filters = ValueLiveData<List<StoreProductFilter>>()
    val filtersLive: LiveData<List<StoreProductFilter>> = _filters

    val _products = ValueLiveData<ListUIModel<Product>>()
    val productsLive: LiveData<ListUIModel<Product>> = _products

    val _nextPage = ValueLiveData<ListUIModel<Product>>()
    val nextPageLive: LiveData<ListUIModel<Product>> = _nextPage

    var loadedParams: ProductListParams? = null
    val _loadMoreEvent = ValueLiveData<Event<Unit>>()
    val loadMoreEventLive: LiveData<Event<Unit>> = _loadMoreEvent

    var nextLink: LinkUrl? = null

    /**
     * Paging starts at page 1 with 16 items per page. selectSubcategory resets to these same
     * values.
     */
    var currentParams: ProductListParams = ProductListParams(page = 1, pageSize = 16)

    fun reloadProducts(refresh: Boolean) {
        // Without a category nothing loads, not even filters.
        if (currentParams.categoryId == null) return

        // Products reload only when the params differ by value from the last loaded ones, or when
        // a refresh is forced.
        if (currentParams != loadedParams || refresh) {
            launch(
                block = LoadProductsBlock(this, currentParams, null),
                onSuccess = ProductsLoadedAction(currentParams, this),
                onError = ProductsErrorAction(this, currentParams)
            )
        }

        // Filters are fetched only on refresh, not when the params merely change.
        if (refresh) {
            launch(
                block = LoadFiltersBlock(this, currentParams, null),
                onSuccess = FiltersLoadedAction(this),
                onFailure = FiltersFailureAction(this)
            )
        }
    }

    fun selectSubcategory(model: SubcategoryUiModel) {
        // Changing the subcategory restarts paging at page 1. The current filters and store id are
        // kept.
        currentParams = currentParams.copy(
            categoryId = model.id?.toIntOrNull(),
            name = model.name,
            page = 1,
            pageSize = 16
        )
        reloadProducts(true)
    }

    /**
     * No load starts here. The new params take effect on the next reloadProducts call. The page
     * and store id change only when the filters differ.
     */
    fun applyFilters(filters: Filters?, storeId: Int?) {
        if (currentParams.filters != filters) {
            currentParams = currentParams.copy(page = 1, filters = filters, storeId = storeId)
        }
    }
}
