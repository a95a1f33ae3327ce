/*
 * On each Order update, shows how much of the scanner activity's selectedProduct the order already
 * holds. It walks the customer line items to find that product's quantity. If the quantity is
 * non-zero and the add-scan switch is checked, it formats the quantity with a unit label and makes
 * the count layout visible. Otherwise the view is left untouched, so an earlier count stays on
 * screen.
 */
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
            var selectedProductItemsCount = 0.0
            order.customerLineItems?.data?.forEach { item ->
                val id = item.product?.id ?: return@forEach
                if (selectedProduct?.id == id) {
                    selectedProductItemsCount = item.quantity?.toDoubleOrNull() ?: 0.0
                }
            }

            if (selectedProductItemsCount != 0.0 && binding.switchCompactAddScan.isChecked && selectedProduct != null) {
                val text = selectedProductItemsCount.toString()
                // The unit is the second space-separated word of unitValue, so "500 X" gives "X".
                // A value with no space gives null.
                val unit = selectedProduct?.unitValue?.split(" ")?.getOrNull(1)
                // The gram and milliliter units switch to the kilogram and liter labels. Any other
                // unit, or none, becomes an empty string, and the next lines replace that with the
                // generic items label.
                val totalUnit = when (unit) {
                    "" , null -> ""
                    getString(R.string.gramms) -> getString(R.string.kilogramms)
                    getString(R.string.milliliters) -> getString(R.string.liters)
                    else -> ""
                }
                val default = getString(R.string.checkout_items)
                val totalLabel = totalUnit.ifEmpty { default }

                val liter = formatQuantity(text, selectedProduct?.unitValue, true)
                val other = formatQuantity(text, selectedProduct?.unitValue, false)
                // Loose products get formatQuantity with true and the mapped unit label. Other
                // products get formatQuantity with false and the items label.
                val value = if (selectedProduct?.looseProduct == true) "$liter $totalLabel" else "$other $default"
                binding.tvItemCount.text = getString(R.string.scanbarcode_item_count_added, value)
                binding.layoutItemCount.visibility = View.VISIBLE
            }
        }
    }

}
