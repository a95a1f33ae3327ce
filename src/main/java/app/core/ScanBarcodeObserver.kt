package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class ScanBarcodeObserver<T>(private val activity: ZxingScanBarcodeActivity) : Observer<T> {

    override fun onChanged(t: T?) {
        val order = t as Order
        activity.apply {
            // quantity of the last line item that holds the scanned product
            var scannedProductItemsCount = 0.0
            order.customerLineItems?.data?.forEach { item ->
                val id = item.product?.id ?: return@forEach
                if (scannedProduct?.id == id) {
                    scannedProductItemsCount = item.quantity?.toDoubleOrNull() ?: 0.0
                }
            }

            // The count banner shows only for a nonzero quantity, with counts enabled and a
            // scanned product.
            if (scannedProductItemsCount != 0.0 && showItemCount && scannedProduct != null) {
                val text = scannedProductItemsCount.toString()
                // Unit is the second space-separated word of unitValue; with no second word it is
                // null.
                val unit = scannedProduct?.unitValue?.split(" ")?.getOrNull(1)
                // Grams turn into kilograms and milliliters into liters; any other unit falls back
                // to the items label.
                val totalUnit = when (unit) {
                    "" , null -> ""
                    getString(R.string.gramms) -> getString(R.string.kilogramms)
                    getString(R.string.milliliters) -> getString(R.string.liters)
                    else -> ""
                }
                val default = getString(R.string.checkout_items)
                val totalLabel = totalUnit.ifEmpty { default }

                val liter = PriceFormatter.formatPrice(text, scannedProduct?.unitValue, true)
                val other = PriceFormatter.formatPrice(text, scannedProduct?.unitValue, false)
                // Loose products use the unit-based format with the larger unit; others use the
                // plain format with the items label.
                val value = if (scannedProduct?.looseProduct == true) "$liter $totalLabel" else "$other $default"
                itemCountViews().let {
                    it.text.text = getString(R.string.scanbarcode_item_count_added, value)
                    it.container.visibility = View.VISIBLE
                }
            }

            // Totals refresh on every order change, even when no count is shown.
            updateTotals()
        }
    }

}
