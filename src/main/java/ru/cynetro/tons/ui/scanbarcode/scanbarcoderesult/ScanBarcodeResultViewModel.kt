/*
 * Holds the scan-result screen's store and cart dependencies and passes three of them to
 * BaseCartOperationsViewModel. It also exposes a lazily loaded store id and two event streams.
 * Each stream is a mutable LiveData with a read-only view that is the same object.
 */
package ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartUpdateUseCase
import app.core.CartRepository
import app.core.CartUpdateUseCase2
import app.core.Event
import app.core.OrderRequestUseCase
import app.core.StoreInfo
import app.core.StoreProductRepositoryHolder

class ScanBarcodeResultViewModel constructor(
    val storeProductRepository: StoreProductRepositoryHolder,
    val storeInfo: StoreInfo,
    val cartUseCase: CartUpdateUseCase2,
    cartsRepository: CartRepository,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepository) {

    /**
     * The chosen store's id, computed on the first read of `.value`; later reads return the same
     * cached result for the ViewModel's lifetime.
     */
    val storeId = lazy { storeInfo.loadStoreId() }

    /**
     * The activity publishes here when no product arrives, and it observes the same object through
     * emptyMessage.
     */
    val mutableErrorMessage = MutableLiveData<Event<String>>()
    val emptyMessage: LiveData<Event<String>> = mutableErrorMessage

    val mutableFinishEvent = MutableLiveData<Event<Unit>>()
    /**
     * This is the read-only view of mutableFinishEvent, and ScanBarcodeFinishObserver in the
     * activity observes it.
     */
    val finishEvent: LiveData<Event<Unit>> = mutableFinishEvent
}
