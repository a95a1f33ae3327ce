package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R
import java.text.SimpleDateFormat
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.databinding.ViewReceiptOrderDetailsCancelledBinding

/**
 * The order details block of a cancelled order's receipt: order number, when it was placed, who
 * placed it, when it was accepted and cancelled, and how it was to be paid.
 */
class CancelledChargesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ViewReceiptOrderDetailsCancelledBinding by
        ViewBindingDelegate(this) { inflater, parent, attach -> ReceiptCancelledBindingInflater.invoke(inflater, parent, attach) }

    /** Fills the block; [paymentTypeName] (outside it) gets the same payment text. Missing dates leave their fields as they were. */
    fun bindCharges(paymentTypeName: TextView, orderReceipt: OrderReceipt, dateFormat: SimpleDateFormat) {
        val dates = orderReceipt.orderDates
        viewBinding.textViewOrderIDCancelled.text = orderReceipt.readableId
        dates?.placedDate?.let { viewBinding.textViewOrderPlacedCancelled.text = formatDate(it, dateFormat) }
        viewBinding.textViewOrderPlacedByCancelled.text =
            "${orderReceipt.customer?.firstName ?: ""} ${orderReceipt.customer?.lastName ?: ""}"
        dates?.acceptedDate?.let { viewBinding.textViewOrderAcceptedCancelled.text = formatDate(it, dateFormat) }
        dates?.cancelledAt?.let { viewBinding.textViewOrderCancelled.text = formatDate(it, dateFormat) }
        val payment = when (orderReceipt.paymentType?.type) {
            "cash_on_delivery" -> context.getString(R.string.cash_on_delivery)
            "knet_on_delivery" -> context.getString(R.string.receipt_payment_method_details_knet)
            else -> orderReceipt.paymentType?.ending?.takeIf { it.isNotEmpty() }
                ?.let { context.getString(R.string.ending_in, it) }.orEmpty()
        }
        viewBinding.textViewPaymentMethodCancelled.text = payment
        paymentTypeName.text = payment
    }
}
