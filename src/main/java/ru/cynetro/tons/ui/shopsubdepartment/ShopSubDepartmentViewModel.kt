package ru.cynetro.tons.ui.shopsubdepartment

import androidx.lifecycle.LiveData
import app.core.BaseCartViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.CollectionUseCase
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.GetProductsWithLinksNextUseCase
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.PageLink
import app.core.ProductsHolder
import app.core.StoreDependencies3
import app.core.StoreProductsUseCase
import app.core.StoresDependencies2
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.jsonapi.CollectionProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class ShopSubDepartmentViewModel(
    private val storeProductsUseCase: StoreProductsUseCase,
    private val getProductsWithLinksNextUseCase: GetProductsWithLinksNextUseCase,
    private val storesDependencies: StoresDependencies2,
    private val storeDependencies: StoreDependencies3,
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
    var nextLink: PageLink? = null
    var collectionNextLink: String? = null
    var currentParams: ProductListParams? = null

    val longWeight = MutableLiveData<Event<Unit>>()
    val longWeightData: LiveData<Event<Unit>> = longWeight
    private val beautyById = MutableLiveData<Event<Unit>>()
    val beautyByIdData: LiveData<Event<Unit>> = beautyById
    private val pricesR = MutableLiveData<List<StoreProductFilter>>()
    val pricesDataR: LiveData<List<StoreProductFilter>> = pricesR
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
        // Products are stored together with the applied filters, if there are any
        currentParams?.filters?.filtersRequests?.takeIf { it.isNotEmpty() }?.let { filtersRequests ->
            ProductsHolder.setFilteredProducts(data, currentParams?.storeId, filtersRequests)
        } ?: run {
            ProductsHolder.setProducts(data, currentParams?.storeId)
        }
        return ListUIModel(hasNext == true, data)
    }

    fun loadPage(params: ProductListParams, isFirstPage: Boolean) {
        // Reloads only when the params differ from the last successful load or the first page is
        // forced. currentParams is set only on success, so a failed load runs again on the next
        // call with the same params.
        if (params != currentParams || isFirstPage) {
            launch(
                action = { storeProductsUseCase.execute(params) },
                postValueFunction = { response ->
                    currentParams = params
                    mutableProducts.value = toProductListModel(response)
                },
                snackbarAction = { loadPage(params, true) }
            )
        }
        // Filter options are fetched only while no filters are applied. On error an empty list is
        // posted, so observers still receive a value.
        if (params.filters?.filtersRequests.isNullOrEmpty()) {
            launch(
                action = { storeDependencies.execute(params) },
                postValueFunction = { filters -> pricesR.value = filters },
                errorHandler = { pricesR.value = emptyList() }
            )
        }
    }

    fun loadCollection(id: String) {
        // Null never equals real params, so the next loadPage always fetches after a collection
        // has been shown.
        currentParams = null
        launch(
            action = { toCollectionListModel(collectionUseCase.execute(id)) },
            postValueFunction = products2::setValue,
            snackbarAction = { products2.value = ListUIModel(false, emptyList()) }
        )
    }
}
