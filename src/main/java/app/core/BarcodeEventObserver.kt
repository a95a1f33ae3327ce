package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

/**
 * A scan that was not added to the cart: tells the product found for the barcode, or that none
 * was found.
 */
class BarcodeEventObserver(private val activity: ZxingScanBarcodeActivity) : Observer<SingleUseValue<BarcodeResult>> {
    override fun onChanged(value: SingleUseValue<BarcodeResult>) {
        val result = value.take() ?: return
        val product = result.product
        activity.showSnackbar(
            if (product == null) activity.getString(R.string.scanbarcode_product_not_found)
            else activity.getString(R.string.scanbarcode_product_found, product.name.orEmpty())
        )
    }
}
