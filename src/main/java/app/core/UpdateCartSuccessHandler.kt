package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel

/**
 * The updated cart is posted to the screen, and the screen is then asked to close.
 */
class UpdateCartSuccessHandler(private val model: ScanBarcodeResultViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        model.handleCartUpdated(order)
        model.mutableFinishEvent.postValue(Event(Unit))
    }
}
