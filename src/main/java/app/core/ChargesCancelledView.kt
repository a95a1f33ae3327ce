/*
 * Shows a cancelled order's charges from an OrderReceipt. bindReceipt fills the three charge
 * amounts when charges exist. For any payment type other than the two on-delivery ones, it also
 * reveals and fills the original-charge details line and its learn-more link. Both learn-more
 * links forward clicks to onLeanMoreViewClick, which is read at click time, so callers may set it
 * before or after binding.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Charges
import ru.cynetro.tons.data.model.OrderReceipt

class ChargesCancelledView : ConstraintLayout {

    private val viewBinding by ViewBindingDelegate(this, ViewReceiptChargesCancelledInflater)

    var onLeanMoreViewClick: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    fun bindReceipt(orderReceipt: OrderReceipt) {
        orderReceipt.charges?.let(::setCharges)
        // A missing payment type gives a null type, which matches neither string, so it is treated
        // as online and the details are shown.
        val type = orderReceipt.paymentType?.type
        // Charge details are only shown for payments made online
        if (type != "cash_on_delivery" && type != "knet_on_delivery") {
            setOnlinePaymentType(orderReceipt)
        }

        viewBinding.textViewRefundedLearnMore.setOnClickListener {
            onLeanMoreViewClick?.invoke()
        }
    }

    private fun setOnlinePaymentType(orderReceipt: OrderReceipt) {
        with(viewBinding) {
            textViewOriginalChargeDetailsCancelled.show()
            textViewOriginalChargeLearnMore.show()
            // orEmpty turns a missing amount into an empty string before formatting. The details
            // text below is set only when charges are non-null; otherwise it keeps its previous
            // text.
            val totalCharged = orderReceipt.charges?.totalCharged.orEmpty()
            val originalCharge = orderReceipt.charges?.originalCharge.orEmpty()

            orderReceipt.charges?.let {
                textViewOriginalChargeDetailsCancelled.text = context.getString(
                    R.string.receipt_original_charge_details,
                    PriceFormatter.format(totalCharged, root.context),
                    PriceFormatter.format(originalCharge, root.context)
                )
            }

            // This link and the refunded learn-more link share one callback; while it is null, clicks do
            // nothing.
            textViewOriginalChargeLearnMore.setOnClickListener {
                onLeanMoreViewClick?.invoke()
            }
        }
    }

    private fun setCharges(charges: Charges) {
        with(viewBinding) {
            textViewOriginalChargeCancelled.text = charges.originalCharge
            textViewRefundedCancelled.text = charges.refunded
            textViewTotalChargedCancelled.text = charges.totalCharged
        }
    }
}
