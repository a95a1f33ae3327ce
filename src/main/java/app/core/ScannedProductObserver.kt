/*
 * Keeps the scanner activity's selectedProduct in step with each observed product, null included.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class ScannedProductObserver(
    private val zxingScanBarcodeActivity: ZxingScanBarcodeActivity,
) : Observer<Product?> {
    override fun onChanged(product: Product?) {
        zxingScanBarcodeActivity.selectedProduct = product
    }
}
