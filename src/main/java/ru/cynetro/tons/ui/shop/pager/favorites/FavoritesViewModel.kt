package ru.cynetro.tons.ui.shop.pager.favorites

import androidx.lifecycle.LiveData
import app.core.CartStoreDependencies
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesDependencies
import app.core.FavoritesStoresHolder
import app.core.FavoritesStoresRepositories
import app.core.LoginRegisterUseCase
import app.core.NextLink
import app.core.OrderDependencies
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.ResultMessages
import app.core.StateLiveData
import app.core.launch
import app.core.send
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct

class FavoritesViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartsRepositoryHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrderDependencies,
    private val storesRepositories: FavoritesStoresRepositories,
    private val dependencies: FavoritesDependencies,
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

    private var nextPageLink: NextLink? = null
    private var selfJob: Job? = null

    private val errorSignal = StateLiveData<Event<Unit>>()
    val errorSignalLive: LiveData<Event<Unit>>
        get() = errorSignal

    private val messageSignal = StateLiveData<Event<Unit>>()
    val messageSignalLive: LiveData<Event<Unit>>
        get() = messageSignal

    private val emptySignal = StateLiveData<Event<Unit>>()
    val emptySignalLive: LiveData<Event<Unit>>
        get() = emptySignal

    private val favoriteProducts = StateLiveData<ListUIModel<Product>>()
    val favoriteProductsLive: LiveData<ListUIModel<Product>>
        get() = favoriteProducts

    private val additionalProducts = StateLiveData<ListUIModel<Product>>()
    val additionalProductsLive: LiveData<ListUIModel<Product>>
        get() = additionalProducts

    private val selectedProductId = StateLiveData<Int>()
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

    fun executeFavoritesSelfV3UseCase(limit: Int, offset: Int) {
        // selfJob is replaced without cancelling the previous request, so overlapping calls can
        // both deliver results.
        selfJob = launch(
            {
                val result = storesRepositories.execute(limit to offset)
                val data = result.data
                // A result without data becomes an error. Its own throwable is kept when present,
                // otherwise an UnsupportedOperationException with NO_DATA is used.
                if (data != null) {
                    Result.Success(parseResponse(data))
                } else {
                    Result.Error<ListUIModel<Product>>(
                        throwable = result.throwable ?: UnsupportedOperationException(ResultMessages.NO_DATA)
                    )
                }
            },
            {
                // Any empty page, including a later one, sends emptySignal and leaves
                // favoriteProducts holding whatever it held before.
                if (it.list.isEmpty()) {
                    emptySignal.send()
                } else {
                    favoriteProducts.update(it)
                }
            },
            {
                // Failures are reported on failureSignal, not on this class's errorSignal.
                failureSignal.send()
            }
        )
    }

    override fun onProductSelected(product: StoreProduct) {
        // -1 is published when the product has no id.
        selectedProductId.update(product.id?.toInt() ?: -1)
    }
}
