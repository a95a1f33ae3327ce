package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Order

/**
 * All dependencies go to BaseCartViewModel, which keeps cartRepository.
 */
abstract class OrderViewModelBase(
    cartUpdateUseCase: CartUpdateUseCase,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderRepository: OrdersApi,
    orderRequestUseCase: OrderRequestUseCase,
    cartRepository: CartRepository
) : BaseCartViewModel(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    orderRepository,
    orderRequestUseCase,
    cartRepository
) {

    /**
     * Public and writable, so any holder can post an order.
     */
    val orderLiveData = MutableLiveData<Order>()

    /**
     * The same object as orderLiveData, typed read-only for observers.
     */
    val order: LiveData<Order>
        get() = orderLiveData

    /** The error event ([errorEvent]) as [ErrorHandler] signals it. */
    val errorContext: MutableLiveData<Event<Unit>>
        get() = errorEvents

    /** A refused favourite change signals [errorContext] through [ErrorHandler]. */
    override fun favoriteErrorHandler(): (Throwable) -> Unit = ErrorHandler(this)
}
