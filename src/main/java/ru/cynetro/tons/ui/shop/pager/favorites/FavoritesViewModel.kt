package ru.cynetro.tons.ui.shop.pager.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.executeFavoritesNextV3
import app.core.CartRepository
import app.core.CartStoreDependencies
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesDependencies
import app.core.FavoritesErrorHandler
import app.core.FavoritesSelfLoader
import app.core.onAnyError
import app.core.FavoritesStoresHolder
import app.core.FavoritesStoresRepositories
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.NO_DATA_MESSAGE
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.UiState
import app.core.addAllClick
import app.core.emit
import com.github.jasminb.jsonapi.Link
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.toProductWithAmounts

class FavoritesViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrdersApi,
    private val storesRepositories: FavoritesStoresRepositories,
    val dependencies: FavoritesDependencies,
    private val cartStoreDependencies: CartStoreDependencies
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    orderDependencies,
    orderRequestUseCase,
    cartsRepositoryHolder
) {

    private var nextPageLink: Link? = null
    var loadJob: Job? = null

    private val errorSignal = MutableLiveData<Event<Unit>>()
    val errorSignalLive: LiveData<Event<Unit>>
        get() = errorSignal

    private val messageSignal = MutableLiveData<Event<Unit>>()
    val messageSignalLive: LiveData<Event<Unit>>
        get() = messageSignal

    private val emptySignal = MutableLiveData<Event<Unit>>()
    val emptyState: LiveData<Event<Unit>>
        get() = emptySignal

    private val favoriteProducts = MutableLiveData<ListUIModel<Product>>()
    val listUpdates: LiveData<ListUIModel<Product>>
        get() = favoriteProducts

    private val additionalProducts = MutableLiveData<ListUIModel<Product>>()
    val additionalProductsLive: LiveData<ListUIModel<Product>>
        get() = additionalProducts

    /** Where the next pages go: the same list the screen shows. */
    val favorites: MutableLiveData<ListUIModel<Product>>
        get() = favoriteProducts

    /** The link to the page after the last one loaded; null when there is none. */
    val currentRequest: Link?
        get() = nextPageLink

    /** The base class's error event, as FavoritesErrorHandler notices a failure on it. */
    val errorNotifier: MutableLiveData<Event<Unit>>
        get() = errorEvents

    private val viewStates = MutableLiveData<UiState>()
    /** CONTENT once a first page with products arrived, ERROR when it failed. */
    val viewState: LiveData<UiState>
        get() = viewStates

    private val selectedProductId = MutableLiveData<Int>()
    val selectedProductIdLive: LiveData<Int>
        get() = selectedProductId

    companion object {
        /**
         * Declared in the companion as an extension so it can write the private nextPageLink.
         * hasNext is true only when the next link exists and its string form is not empty.
         * nextPageLink is overwritten on every parse and becomes null when the response has no
         * links.
         */
        private fun FavoritesViewModel.parseResponse(response: ProductWithLinkBaseResponse): ListUIModel<Product> {
            val hasNext = response.links?.next?.toString()?.isNotEmpty() == true
            nextPageLink = response.links?.next
            val list = response.data.orEmpty()
            return ListUIModel(hasNext, list)
        }
    }

    /**
     * Loads one page of favourites (page counts from 1) with the amounts of the current cart.
     */
    fun loadFavorites(page: Int, perPage: Int) {
        // loadJob is replaced without cancelling the previous request, so overlapping calls can
        // both deliver results.
        loadJob = launch(
            {
                // The page and the cart load together, the products with the cart's amounts in them.
                val result = withContext(storesRepositories.dispatcher) {
                    FavoritesSelfLoader(page to perPage, storesRepositories)()
                }
                val data = result.data
                // A result without data becomes an error. Its own throwable is kept when present,
                // otherwise an UnsupportedOperationException with NO_DATA is used.
                if (data != null) {
                    Result.Success(parseResponse(data))
                } else {
                    Result.Error<ListUIModel<Product>>(
                        throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE)
                    )
                }
            },
            {
                // Any empty page, including a later one, sends emptySignal and leaves
                // favoriteProducts holding whatever it held before.
                if (it.list.isEmpty()) {
                    emptySignal.value = Event(Unit)
                } else {
                    favoriteProducts.value = it
                    viewStates.value = UiState.CONTENT
                }
            },
            {
                // Failures are reported on the base class's errorEvent, not on this class's errorSignal.
                FavoritesErrorHandler(this).onAnyError()(it)
                viewStates.value = UiState.ERROR
            }
        )
    }

    /** The page behind a next-page link ([executeFavoritesNextV3]); the link after it replaces nextPageLink. */
    suspend fun fetchFavorites(next: String): Result<ListUIModel<Product>> = executeFavoritesNextV3(next)

    /** A page of favourites as the list shows it; the page's next link is kept for the next load. */
    fun mapToUiModel(response: ProductWithLinkBaseResponse): ListUIModel<Product> = parseResponse(response)

    /**
     * A failed next page ends the paging (an empty last page takes the footer away) and its error
     * is reported like any other.
     */
    fun onLoadError(throwable: Throwable?) {
        favoriteProducts.postValue(ListUIModel(false, emptyList()))
        handleError(throwable)
    }

    /** The cart and store sources the "Add all" header uses. */
    val storeDependencies: CartStoreDependencies
        get() = cartStoreDependencies

    /** "Add all": one of each listed favourite goes into the cart, which is then shown. */
    fun addAllToCart(products: List<Product>) {
        @Suppress("UNCHECKED_CAST")
        launchForResult({ addAllClick(products) as Result<Order> }, ::handleCartUpdated)
    }

    fun onProductSelected(product: StoreProduct) {
        // -1 is published when the product has no id.
        selectedProductId.value = product.id?.toInt() ?: -1
    }
}
