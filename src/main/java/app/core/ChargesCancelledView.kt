package app.core

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Charges
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.databinding.ViewReceiptChargesCancelledBinding

class ChargesCancelledView : ConstraintLayout {

    private val viewBinding by ViewBindingDelegate(this, ViewReceiptChargesCancelledBinding::bind)

    var onLeanMoreViewClick: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, null, defStyle)

    /**
     * Charge amounts are filled first, then the online-only details; both click listeners are set
     * again on every bind.
     */
    fun bind(orderReceipt: OrderReceipt) {
        // When charges is null, the three charge texts keep whatever they showed before.
        orderReceipt.charges?.let(::setCharges)
        // A null payment type passes the check below, so it is treated as an online payment.
        val type = orderReceipt.paymentType?.type
        // Charge details are only shown for payments made online
        if (type != "cash_on_delivery" && type != "knet_on_delivery") {
            setOnlinePaymentType(orderReceipt)
        }

        viewBinding.learnMoreButton.setOnClickListener {
            onLeanMoreViewClick?.invoke()
        }
    }

    private fun setOnlinePaymentType(orderReceipt: OrderReceipt) {
        with(viewBinding) {
            textViewOriginalChargeDetailsCancelled.makeVisible()
            textViewOriginalChargeLearnMore.makeVisible()
            // Missing amounts become empty strings, but the details text is set only when charges
            // exist.
            val totalCharged = orderReceipt.charges?.totalCharged.orEmpty()
            val originalCharge = orderReceipt.charges?.originalCharge.orEmpty()

            orderReceipt.charges?.let {
                textViewOriginalChargeDetailsCancelled.text = context.getString(
                    R.string.receipt_original_charge_details,
                    PriceFormatter.format(totalCharged, root.context),
                    PriceFormatter.format(originalCharge, root.context)
                )
            }

            // This link and learnMoreButton share one callback; while it is null, clicks do
            // nothing.
            textViewOriginalChargeLearnMore.setOnClickListener {
                onLeanMoreViewClick?.invoke()
            }
        }
    }

    private fun setCharges(charges: Charges) {
        with(viewBinding) {
            originalChargeText.text = charges.originalCharge
            refundedText.text = charges.refunded
            totalChargedText.text = charges.totalCharged
        }
    }
}
