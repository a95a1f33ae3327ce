package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardViewSummaryInflater
import app.core.DrawableUtils
import app.core.RefundTouchListener
import app.core.bindView
import app.core.formatPrice
import app.core.getColorCompat
import app.core.isRtl
import app.core.isValidPrice
import app.core.toBigDecimal
import app.core.toPriceString
import ru.cynetro.tons.data.model.Order
import java.math.BigDecimal

class OrderSummaryCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding by bindView(CardViewSummaryInflater.inflate)

    private var order: Order? = null

    fun setOrder(order: Order, onInfoClick: () -> Unit) = with(order) {
        // Kept so that setCustomerTotal can later compare against this order's customerTotalPrice.
        // Until setOrder runs, that comparison uses "0".
        this@OrderSummaryCardView.order = this

        setCustomerSubtotal(customerOriginalTonsSubtotalPrice.toBigDecimal().toPriceString())

        val serviceCharge = serviceCharge.toBigDecimal().toPriceString()
        val tooltip = orderServiceChargeTooltip
        // The label and the price are shown or hidden together. They appear only when the
        // formatted charge is non-blank and a valid price.
        val visible = serviceCharge.isNotBlank() && serviceCharge.isValidPrice

        viewBinding.tvServiceChargeLabel.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.tvServiceChargePrice.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            // The info icon and its touch handler are attached only when a tooltip exists.
            if (!tooltip.isNullOrBlank()) {
                val drawable = DrawableUtils.getDrawable(context, R.drawable.ic_checkout_summary_info)

                // In RTL the icon goes in the left slot, so it always sits after the text in
                // reading order.
                if (this@OrderSummaryCardView.isRtl) {
                    viewBinding.tvServiceChargeLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    viewBinding.tvServiceChargeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }

                // Gets the same RTL flag used to place the icon, so both agree on which side it is
                // on.
                viewBinding.tvServiceChargeLabel.setOnTouchListener(RefundTouchListener(this@OrderSummaryCardView.isRtl, onInfoClick, true, true))
            }

            viewBinding.tvServiceChargePrice.text = serviceCharge.formatPrice(context)
        }

        setDeliveryFee(deliveryFeePrice.toBigDecimal().toPriceString())

        // A missing savings value is shown as a formatted zero, not left blank.
        setSavings(this.savings ?: BigDecimal.ZERO.toString())

        val totalPrice = customerTotalPrice ?: BigDecimal.ZERO.toString()
        setCustomerOriginalTotal(totalPrice)
    }

    fun setCreditsUsed(credits: BigDecimal) {
        val creditsStr = credits.toPriceString()
        viewBinding.tvCreditsAmount.text = creditsStr.formatPrice(context)
    }

    fun setCustomerTotal(total: String?) {
        val totalPrice = order?.customerTotalPrice ?: BigDecimal.ZERO.toString()
        // Both sides are compared after formatting, so the struck-through original is hidden when
        // it would read the same as the new total. A null total never matches, so the original
        // stays visible.
        viewBinding.tvOriginalTotalPrice.visibility =
            if (totalPrice.formatPrice(context) == total?.formatPrice(context)) View.GONE else View.VISIBLE
        viewBinding.tvTotalPrice.text = total?.formatPrice(context)
    }

    fun setItemsInOrderQty(qty: Int) {
        viewBinding.tvItemsCount.text = qty.toString() + " " + context.getString(R.string.checkout_items)
    }

    fun setPromoOfferApplied(promoDiscount: String?) {
        viewBinding.tvPromoOffer.text = promoDiscount?.formatPrice(context) ?: "-"
    }

    fun setCreditsUsedVisibility(visible: Boolean) {
        viewBinding.tvCreditsLabel.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.tvCreditsAmount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSavings(savings: String?) {
        viewBinding.tvSavings.text = savings?.formatPrice(context)
    }

    // Set original price with strike-through
    private fun setCustomerOriginalTotal(original: String?) = with(viewBinding.tvOriginalTotalPrice) {
        textSize = 14f
        setTextColor(context.getColorCompat(R.color.tonsGrayMain))

        // OR-ing keeps the existing paint flags and adds strike-through. Repeated calls have no
        // extra effect.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        text = original?.formatPrice(context)
    }

    private fun setCustomerSubtotal(customerSubtotal: String?) {
        viewBinding.tvCustomerSubtotal.text = customerSubtotal?.formatPrice(context)
    }

    private fun setDeliveryFee(fee: String?) {
        viewBinding.tvDeliveryFee.text = fee?.formatPrice(context)
    }

}
