/*
 * For each new amount, updates ReplacementCountActivity's amount text and shows the product's
 * calculated price multiplied by that amount.
 */
package app.core

import java.math.BigDecimal

import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class RealAmountChangeHandler(private val activity: ReplacementCountActivity) : Function1<BigDecimal, Unit> {

    override fun invoke(decimal: BigDecimal) {
        val binding = activity.binding()
        binding.addToCart.amountText = decimal.toString().format()
        // With no product or no calculatedPrice, the safe-call chain yields null, and that null is
        // set as the price text.
        val priceText = activity.product?.calculatedPrice
                ?.multiply(decimal)
                ?.format()
                ?.formatWithContext(activity)
        binding.priceLayout.priceView.text = priceText
    }
}
