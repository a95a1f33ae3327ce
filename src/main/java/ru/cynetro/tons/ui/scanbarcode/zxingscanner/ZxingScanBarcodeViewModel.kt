package ru.cynetro.tons.ui.scanbarcode.zxingscanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BarcodeResult
import app.core.BaseCartOperationsViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.OrderRequestUseCase
import app.core.OrdersRepository
import app.core.ProductsRepository
import app.core.SingleUseValue
import ru.cynetro.tons.data.model.Product

/**
 * The last three dependencies go only to the base class; the first three stay as public
 * properties.
 */
class ZxingScanBarcodeViewModel(
    val cartUpdateUseCase2: CartUpdateUseCase2,
    val productsRepository: ProductsRepository,
    val ordersRepository: OrdersRepository,
    cartsRepositoryHolder: CartsRepositoryHolder,
    orderRequestUseCase: OrderRequestUseCase,
    cartUpdateUseCase: CartUpdateUseCase
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    /**
     * getOrders() runs once, on first access, and the result is kept for this ViewModel's
     * lifetime.
     */
    val orders by lazy {
        ordersRepository.getOrders()
    }

    /**
     * Only this class can post values; observers get read-only LiveData.
     */
    private val mutableProduct = MutableLiveData<Product>()
    val product: LiveData<Product> = mutableProduct

    private val mutableHintVisible = MutableLiveData<SingleUseValue<Boolean>>()
    val hintVisible: LiveData<SingleUseValue<Boolean>> = mutableHintVisible

    private val mutableCartUpdate = MutableLiveData<SingleUseValue<BarcodeResult>>()
    val cartUpdate: LiveData<SingleUseValue<BarcodeResult>> = mutableCartUpdate
}
