/*
 * Shows an order's price breakdown on a card. setOrder fills the subtotal, the optional service
 * charge, the delivery fee, the savings and a struck-through original total. Separate setters fill
 * the credits, the item count, the promo discount and the final total. Amounts go through
 * formatPrice and formatKdPrice before reaching their text views. setOrder stores the order for
 * setCustomerTotal to compare against, so it should run first.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardViewSummaryInflater
import app.core.CardViewSummaryBinding
import app.core.formatKdPrice
import app.core.formatPrice
import app.core.isPositive
import app.core.isRtl
import app.core.toBigDecimalOrZero
import app.core.viewBinding
import ru.cynetro.tons.data.model.Order
import java.math.BigDecimal

class OrderSummaryCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding: CardViewSummaryBinding by viewBinding(CardViewSummaryInflater::invoke, attachToRoot = true)

    /**
     * This is the last order passed to setOrder, or null until then; while it is null,
     * setCustomerTotal compares against "0".
     */
    private var order: Order? = null

    fun setOrder(order: Order, onInfoClick: () -> Unit) = with(order) {
        this@OrderSummaryCardView.order = this

        setCustomerSubtotal(customerOriginalTonsSubtotalPrice.toBigDecimalOrZero().toPlainString())

        val serviceCharge = serviceCharge.toBigDecimalOrZero().toPlainString()
        val tooltip = orderServiceChargeTooltip
        // The service charge rows show only when the plain string is non-blank and isPositive
        // holds. Otherwise both rows are GONE, and the tooltip and price steps are skipped.
        val visible = serviceCharge.isNotBlank() && serviceCharge.isPositive()

        viewBinding.tvServiceChargeLabel.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.tvServiceChargePrice.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            if (!tooltip.isNullOrBlank()) {
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_checkout_summary_info)

                // The info icon goes on the left in RTL and on the right otherwise, so it sits
                // after the label text in reading direction.
                if (this@OrderSummaryCardView.isRtl()) {
                    viewBinding.tvServiceChargeLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    viewBinding.tvServiceChargeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }

                // A click handler is set only when a tooltip exists, and it calls the caller's
                // onInfoClick.
                viewBinding.tvServiceChargeLabel.setOnClickListener { onInfoClick() }
            }

            viewBinding.tvServiceChargePrice.text = serviceCharge.formatPrice().formatKdPrice(context)
        }

        setDeliveryFee(deliveryFeePrice.toBigDecimalOrZero().toPlainString())

        // A missing savings value falls back to "0", so the savings row still gets formatted text.
        setSavings(this.savings ?: BigDecimal.ZERO.toString())

        val totalPrice = customerTotalPrice ?: BigDecimal.ZERO.toString()
        setCustomerOriginalTotal(totalPrice)
    }

    fun setCreditsUsed(credits: BigDecimal) {
        val creditsStr = credits.toPlainString()
        viewBinding.tvCreditsAmount.text = creditsStr.formatPrice().formatKdPrice(context)
    }

    fun setCustomerTotal(total: String?) {
        val totalPrice = order?.customerTotalPrice ?: BigDecimal.ZERO.toString()
        // The struck-through original total hides when the order's total and the new total format
        // to the same text. With an order total of 10 and a total of 8, both show; with a total of
        // 10, only the final price shows.
        viewBinding.tvOriginalTotalPrice.visibility =
            if (totalPrice.formatPrice() == total?.formatPrice()) View.GONE else View.VISIBLE
        viewBinding.tvTotalPrice.text = total?.formatPrice()?.formatKdPrice(context)
    }

    fun setItemsInOrderQty(qty: Int) {
        viewBinding.tvItemsInOrder.text = qty.toString() + " " + context.getString(R.string.checkout_items)
    }

    fun setPromoOfferApplied(promoDiscount: String?) {
        // A null discount shows a dash instead of an amount.
        viewBinding.tvPromoOfferApplied.text = promoDiscount?.formatPrice()?.formatKdPrice(context) ?: "-"
    }

    fun setCreditsUsedVisibility(visible: Boolean) {
        viewBinding.tvCreditsLabel.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.tvCreditsAmount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSavings(savings: String?) {
        viewBinding.tvSavingsAmount.text = savings?.formatPrice()?.formatKdPrice(context)
    }

    // Set original price with strike-through
    private fun setCustomerOriginalTotal(original: String?) = with(viewBinding.tvOriginalTotalPrice) {
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.tonsGrayMain))

        // OR keeps any existing paint flags, so repeated calls simply add strike-through again.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        text = original?.formatPrice()?.formatKdPrice(context)
    }

    private fun setCustomerSubtotal(customerSubtotal: String?) {
        viewBinding.tvSubtotalPrice.text = customerSubtotal?.formatPrice()?.formatKdPrice(context)
    }

    private fun setDeliveryFee(fee: String?) {
        viewBinding.tvDeliveryFeePrice.text = fee?.formatPrice()?.formatKdPrice(context)
    }

}
