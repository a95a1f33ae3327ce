package ru.cynetro.tons.ui.shopsubdepartment

import android.util.Log
import androidx.lifecycle.LiveData
import app.core.AnalyticsTracker
import app.core.BaseCartViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.CollectionUseCase
import app.core.ProductCollection
import app.core.ProductCollectionLoader
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.FilterOptionsFilter
import app.core.GetProductsWithLinksNextUseCase
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.emit
import app.core.getMessage
import app.core.publish
import app.core.ProductsV3NextContinuation
import app.core.SpecialProjectChip
import app.core.SubDepartmentProductsContinuation
import app.core.StoreProductFiltersLoader
import app.core.StoreProductsUseCase
import app.core.StoreDependencies
import app.core.getProductsV3SelfCoroutine
import androidx.lifecycle.MutableLiveData
import com.github.jasminb.jsonapi.Link
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.jsonapi.CollectionProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class ShopSubDepartmentViewModel(
    val storeProductsUseCase: StoreProductsUseCase,
    val getProductsWithLinksNextUseCase: GetProductsWithLinksNextUseCase,
    private val collectionUseCase: CollectionUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    ordersApi: OrdersApi,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    cartUpdateUseCase: CartUpdateUseCase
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

    /**
     * Paging state shared between loads. nextLink and collectionNextLink are overwritten by every
     * response.
     */
    var nextLink: Link? = null
    var collectionNextLink: String? = null
    var currentParams: ProductListParams? = null
    private var requestedParams: ProductListParams? = null

    val longWeight = MutableLiveData<Event<Unit>>()
    val longWeightData: LiveData<Event<Unit>> = longWeight
    private val beautyById = MutableLiveData<Event<Unit>>()
    val beautyByIdData: LiveData<Event<Unit>> = beautyById
    val filters = MutableLiveData<List<StoreProductFilter>>()
    val pricesDataR: LiveData<List<StoreProductFilter>> = filters
    private val mutableProducts =
        MutableLiveData<ListUIModel<Product>>()
    val products: LiveData<ListUIModel<Product>> = mutableProducts

    private val products2 = MutableLiveData<ListUIModel<Product>>()
    val products2Data: LiveData<ListUIModel<Product>> = products2

    private val mutableActions = MutableLiveData<String>()
    val actions: LiveData<String> = mutableActions

    fun toCollectionListModel(product: CollectionProduct): ListUIModel<Product> {
        // The collection has more pages while a link to the next one is present
        val link = product.links?.next?.href
        collectionNextLink = link
        return ListUIModel(!link.isNullOrEmpty(), product.data ?: emptyList())
    }

    fun toProductListModel(response: ProductWithLinkBaseResponse): ListUIModel<Product> {
        val hasNext = response.links?.next?.let { it.toString().isNotEmpty() }
        nextLink = response.links?.next
        val data = response.data ?: emptyList()
        // The list is tracked together with the applied filters, if there are any
        requestedParams?.filters?.filtersRequests?.takeIf { it.isNotEmpty() }?.let { filtersRequests ->
            AnalyticsTracker.trackProductListFiltered(data, requestedParams?.storeId, filtersRequests)
        } ?: run {
            AnalyticsTracker.trackProductListViewed(data, requestedParams?.storeId)
        }
        return ListUIModel(hasNext == true, data)
    }

    companion object {
        /** The collection's list ([toCollectionListModel]), as SubDepartmentProductsContinuation maps a page. */
        fun toListUIModel(model: ShopSubDepartmentViewModel, product: CollectionProduct): ListUIModel<Product> =
            model.toCollectionListModel(product)

        /** A collection's first page as ProductCollectionLoader maps it; its next-page link is kept. */
        fun buildListUIModel(model: ShopSubDepartmentViewModel, collection: ProductCollection): ListUIModel<Product> {
            val link = collection.links?.next?.href
            model.collectionNextLink = link
            return ListUIModel(!link.isNullOrEmpty(), collection.products)
        }

        /** A page of products ([toProductListModel]), as getProductsV3SelfCoroutine maps it. */
        fun mapToListUiModel(model: ShopSubDepartmentViewModel, response: ProductWithLinkBaseResponse): ListUIModel<Product> =
            model.toProductListModel(response)
    }

    /** The collection's title, which the toolbar shows (ShopTitleObserver). */
    val titleLiveData: MutableLiveData<String>
        get() = mutableActions

    /** The collection's products and the cart they are read with. */
    val collectionRepository: CollectionUseCase.GetStoreProductCollectionWithCart
        get() = collectionUseCase.collectionRepository

    /** The params of the list to load; ShopSubDepartmentRefresh sets them before it asks for a refresh. */
    var productListParams: ProductListParams? = null

    /** Fires when the list is to load again for productListParams; the screen then loads it (ShopSubDepartmentObserver3). */
    val refreshEvent = MutableLiveData<Event<Unit>>()

    /** The link of the page after the last one shown, as ShopSubDepartmentClearAction drops it. */
    var productsPage: Link?
        get() = nextLink
        set(value) {
            nextLink = value
        }

    /** Fires once a page is shown and the list holds products (ShopSubDepartmentObserver5 shows it). */
    val contentEvent = MutableLiveData<Event<Unit>>()

    /** Fires when the first page came without products (ShopSubDepartmentObserver6 shows the empty view). */
    val emptyEvent = MutableLiveData<Event<Unit>>()

    /** Tells the screen what a page just shown left it with: nothing on a first page is the empty view. */
    private fun onPageShown(page: ListUIModel<Product>, firstPage: Boolean) {
        (if (firstPage && page.list.isEmpty()) emptyEvent else contentEvent).emit()
    }

    /**
     * A page that failed to load, as its message: the screen's error view or snackbar. Kept apart from
     * errorMessage (the list's other failures, as a refused cart change), on which the screen loads the
     * list again (ShopSubDepartmentObserver4): a failing page there would load again without end.
     */
    val pageError = MutableLiveData<Event<String>>()

    private fun onPageError(throwable: Throwable?) {
        throwable?.getMessage()?.let { pageError.publish(it) }
    }

    /** The special projects' chips the grid offers, as ShopSubDepartmentObserver hands them on. */
    var specialProjects: List<SpecialProjectChip> = emptyList()

    fun setItems(chips: List<SpecialProjectChip>) {
        specialProjects = chips
    }

    /** Loads the first page for productListParams again. */
    fun refresh() {
        productListParams?.let { loadPage(it, true) }
    }

    /** The store's repository, cart and dispatcher a page or a collection is read with (getProductsV3SelfCoroutine, ProductCollectionLoader). */
    val dependencies: StoreDependencies
        get() = storeProductsUseCase.dependencies

    /** The page's list ([toProductListModel]), as ProductsV3NextContinuation maps a next page. */
    fun mapToListUiModel(response: ProductWithLinkBaseResponse): ListUIModel<Product> = toProductListModel(response)

    fun loadPage(params: ProductListParams, isFirstPage: Boolean) {
        // Reloads only when the params differ from the last successful load or the first page is
        // forced. currentParams is set only on success, so a failed load runs again on the next
        // call with the same params.
        if (params != currentParams || isFirstPage) {
            requestedParams = params
            launch(
                block = { getProductsV3SelfCoroutine(this@ShopSubDepartmentViewModel, params) },
                onSuccess = { page ->
                    currentParams = params
                    mutableProducts.value = page
                    onPageShown(page, true)
                },
                onError = ::onPageError
            )
        }
        // Filter options are fetched only while no filters are applied. On error an empty list is
        // posted, so observers still receive a value.
        if (params.filters?.filtersRequests.isNullOrEmpty()) {
            launchForResult(
                block = { StoreProductFiltersLoader(this@ShopSubDepartmentViewModel, params).load() },
                onSuccess = FilterOptionsFilter(this),
                onError = { filters.value = emptyList() }
            )
        }
    }

    fun loadCollection(url: String) {
        // Null never equals real params, so the next loadPage always fetches after a collection
        // has been shown.
        currentParams = null
        // The collection's title and first page; its next pages come through SubDepartmentProductsContinuation.
        launch(
            block = { ProductCollectionLoader(this@ShopSubDepartmentViewModel, url).execute() },
            onSuccess = {
                products2.value = it
                onPageShown(it, true)
            },
            onError = ::onPageError
        )
    }

    /**
     * The page after the last one shown: of the collection while one is shown, else of the
     * products. Nothing loads on the last page.
     */
    fun loadNextPage() {
        val collectionLink = collectionNextLink
        if (currentParams == null && !collectionLink.isNullOrEmpty()) {
            launchForResult(SubDepartmentProductsContinuation(this, collectionLink), {
                products2.value = it
                onPageShown(it, false)
            }, ::onPageError)
        } else {
            val link = nextLink?.href ?: return
            launchForResult({ ProductsV3NextContinuation(this@ShopSubDepartmentViewModel, link)() }, {
                mutableProducts.value = it
                onPageShown(it, false)
            }, ::onPageError)
        }
    }
}
