package ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult

import androidx.lifecycle.LiveData
import app.core.AppMutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.OrderRequestUseCase
import app.core.OrdersRepository
import app.core.SingleUseValue
import app.core.StoreProductRepositoryHolder

class ScanBarcodeResultViewModel constructor(
    val storeProductRepository: StoreProductRepositoryHolder,
    val ordersRepository: OrdersRepository,
    val cartUseCase: CartUpdateUseCase2,
    cartsRepository: CartsRepositoryHolder,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase
) : BaseCartOperationsViewModel(orderRequestUseCase, cartUpdateUseCase, cartsRepository) {

    /**
     * Computed on the first read of `.value`; later reads return the same cached result for the
     * ViewModel's lifetime.
     */
    val quantity = lazy { ordersRepository.quantity() }

    /**
     * The mutable sources are public so the activity can post to them, while observers subscribe
     * through the read-only LiveData.
     */
    val mutableErrorMessage = AppMutableLiveData<SingleUseValue<String>>()
    val errorMessage: LiveData<SingleUseValue<String>> = mutableErrorMessage

    val mutableFinishEvent = AppMutableLiveData<SingleUseValue<Unit>>()
    val finishEvent: LiveData<SingleUseValue<Unit>> = mutableFinishEvent
}
