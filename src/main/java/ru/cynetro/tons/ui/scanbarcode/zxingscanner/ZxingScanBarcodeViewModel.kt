package ru.cynetro.tons.ui.scanbarcode.zxingscanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BarcodeResult
import app.core.BaseCartOperationsViewModel
import app.core.CartUpdateUseCase
import app.core.CartRepository
import app.core.CartUpdateUseCase2
import app.core.Event
import app.core.OrderRequestUseCase
import app.core.ProductRepository
import app.core.SingleUseValue
import app.core.StoreInfo
import ru.cynetro.tons.data.model.Product

/**
 * The last three dependencies go only to the base class; the first three stay as public
 * properties. Barcodes are looked up among the products of the store storeInfo holds.
 */
class ZxingScanBarcodeViewModel(
    val cartUpdateUseCase2: CartUpdateUseCase2,
    val productsRepository: ProductRepository,
    val storeInfo: StoreInfo,
    cartRepository: CartRepository,
    orderRequestUseCase: OrderRequestUseCase,
    cartUpdateUseCase: CartUpdateUseCase
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartRepository) {

    /**
     * CartUpdateAction posts to these too; observers get read-only LiveData.
     */
    val mutableProduct = MutableLiveData<Product>()
    val product: LiveData<Product> = mutableProduct

    val mutableHintVisible = MutableLiveData<Event<Boolean>>()
    val hintVisible: LiveData<Event<Boolean>> = mutableHintVisible

    /** A scan that failed, without its details (ZxingScanErrorHandler). */
    val scanError: LiveData<Event<Unit>> = MutableLiveData()

    val mutableCartUpdate = MutableLiveData<SingleUseValue<BarcodeResult>>()
    val cartUpdate: LiveData<SingleUseValue<BarcodeResult>> = mutableCartUpdate
}
