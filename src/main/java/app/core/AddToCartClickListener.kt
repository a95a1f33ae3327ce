package app.core

import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity

/**
 * The add-to-cart button of the scan-result screen: the chosen amount goes to the activity.
 */
class AddToCartClickListener(private val activity: ScanBarcodeResultActivity) : (Double, Double) -> Unit {
    override fun invoke(value: Double, amount: Double) {
        activity.onQuantityChanged(value, amount)
    }
}
