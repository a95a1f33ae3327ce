/*
 * Fills the replacement-count screen from a product event: image, name and per-item price. When an
 * amount was entered, it also shows the formatted quantity and the total. An event whose consume()
 * returns null leaves the screen unchanged.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementProductObserver<T>(private val activity:ReplacementCountActivity):Observer<T>{

    override fun onChanged(t: T) {
        (t as Event<Product>).consume()?.let { product ->
            with(activity.binding) {
                imageViewIconProduct.load(product.thumbnail)
                textViewProductName.text = product.name
                // Quantity and total are set only for a non-empty amount; otherwise those views
                // are left as they were.
                if (!activity.amount.isNullOrEmpty()) {
                    textViewAmountProduct.makeVisible()
                    textViewAmountProduct.text = activity.amount?.let { formattedAmount ->
                        PriceFormatter.formatQuantity(
                            formattedAmount,
                            product.unitValue,
                            product.looseProduct == true
                        )
                    }
                    // Multiplies calculatedPrice by the amount as a BigDecimal; price 1.250 and
                    // amount "2" give 2.500, which is then formatted with the currency.
                    textViewTotalPrice.text = PriceFormatter.formatAmount(product.calculatedPrice * PriceFormatter.toBigDecimalOrZero(activity.amount)).withCurrency(activity)
                }

                // The per-item price is shown even when no amount was entered.
                textViewPricePerOne.text = activity.getString(
                    R.string.price_per_one_item,
                    product.calculatedPrice,
                    product.unitValue
                )
            }
        }
    }

}
