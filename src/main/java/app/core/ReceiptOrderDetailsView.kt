/*
 * Fills a delivered-order receipt layout from an OrderReceipt, with its views reached through a
 * binding property delegate. bindCharges is the main entry: it sets the order id, placed and
 * accepted dates, the customer name, the delivery address and the payment line, and mirrors the
 * payment text and icon into a TextView that the caller supplies. The remaining public setters
 * each fill a single text field on their own. Missing receipt fields become empty strings rather
 * than errors, but dates and payment icons are only written when data is present, so earlier
 * values can remain on a reused view.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tons.consumer.R
import java.text.SimpleDateFormat
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.databinding.ViewReceiptOrderDetailsDeliveredBinding

class ReceiptOrderDetailsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Binding is supplied lazily by the MatrixBitReader delegate, built from this view and
    // ReceiptDeliveredBindingInflater.
    private val viewBinding: IssueViewHolderViews by MatrixBitReader(this, ReceiptDeliveredBindingInflater)

    fun bindCharges(paymentTypeName: TextView, orderReceipt: OrderReceipt, dateFormat: SimpleDateFormat) {
        setOrderID(orderReceipt)
        // The date is written only when orderDates and placedDate are both present; otherwise the
        // previous text stays.
        orderReceipt.orderDates?.placedDate?.toLong()?.let { viewBinding.placedDate.text = formatDate(it, dateFormat) }
        setOrderPlacedBy(orderReceipt)
        orderReceipt.orderDates?.acceptedDate?.toLong()?.let { viewBinding.acceptedDate.text = formatDate(it, dateFormat) }
        setDeliveredTo(orderReceipt)
        val paymentMethod = orderReceipt.paymentType?.type
        val ending = orderReceipt.paymentType?.ending

        // -1 marks "no icon", both when paymentMethod is null and when the helper returns -1.
        val iconRes = paymentMethod?.let { PaymentTypeHelper.iconRes(it.trace()) } ?: -1

        // With no icon, neither view's compound drawables are changed, so an icon from an earlier
        // bind remains.
        if (iconRes != -1) {
            val cardIcon = DrawableProvider.get(context, iconRes)

            viewBinding.paymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(cardIcon, null, null, null)
            paymentTypeName.setCompoundDrawablesRelativeWithIntrinsicBounds(cardIcon, null, null, null)
        }

        // Cash and KNET on delivery skip the card-ending text because the branch below replaces
        // it; a null payment method falls into this branch.
        if (paymentMethod != "cash_on_delivery" && paymentMethod != "knet_on_delivery") {
            if (ending.isNullOrEmpty()) {
                viewBinding.paymentType.text = ""
                paymentTypeName.text = ""
            } else {
                // Example: an ending of "4242" is formatted into the ending_in string for both
                // views.
                viewBinding.paymentType.text = context.getString(R.string.ending_in, ending)
                paymentTypeName.text = context.getString(R.string.ending_in, ending)
            }
        }
        // These two methods overwrite the payment text of both views with fixed labels.
        if (paymentMethod == "cash_on_delivery") {
            setCashOnDeliveryPaymentType(paymentTypeName)
        } else if (paymentMethod == "knet_on_delivery") {
            setKnetOnDeliveryPaymentType(paymentTypeName)
        }
    }

    private fun setCashOnDeliveryPaymentType(paymentTypeName: TextView) {
        viewBinding.paymentType.text = context.getString(R.string.cash_on_delivery)
        paymentTypeName.text = context.getString(R.string.cash_on_delivery)
    }

    private fun setKnetOnDeliveryPaymentType(paymentTypeName: TextView) {
        viewBinding.paymentType.text = context.getString(R.string.receipt_payment_method_details_knet)
        paymentTypeName.text = context.getString(R.string.receipt_payment_method_details_knet)
    }

    private fun setOrderID(orderReceipt: OrderReceipt) {
        viewBinding.orderId.text = orderReceipt.readableId
    }

    private fun setOrderPlacedBy(orderReceipt: OrderReceipt) {
        // With no customer, this yields a single space, because both names fall back to "" around
        // the literal separator.
        viewBinding.placedBy.text = "${orderReceipt.customer?.firstName ?: ""} ${orderReceipt.customer?.lastName ?: ""}"
    }

    private fun setDeliveredTo(orderReceipt: OrderReceipt) {
        // Example: area "Salmiya", governorate "Hawalli", block "5" gives name, "Salmiya,
        // Hawalli", the block line, then "street, house"; an empty block omits that line.
        orderReceipt.deliveryAddress?.let { address ->
            viewBinding.deliveredTo.text = buildString {
                append(orderReceipt.customer?.firstName ?: "")
                append(" ")
                append(orderReceipt.customer?.lastName ?: "")
                append("\n")
                append(address.area?.name ?: "")
                append(", ")
                append(address.area?.governorate ?: "")
                append("\n")
                if (!address.block.isNullOrEmpty()) {
                    append(context.getString(R.string.receipt_delivered_to_block, address.block))
                    append("\n")
                }
                append(address.street ?: "")
                append(", ")
                append(address.houseBuildingNameAndNumber ?: "")
            }
        } ?: kotlin.run {
            // Without an address the field is cleared, so text from an earlier bind does not
            // remain.
            viewBinding.deliveredTo.text = ""
        }
    }

    // The setters below pass null through to the TextView unchanged.
    fun setSelectedStoreName(name: String?) {
        viewBinding.selectedStoreName.text = name
    }

    fun setGrocerFullName(name: String?) {
        viewBinding.grocerFullName.text = name
    }

    fun setLoyaltyCardNumber(loyaltyCardNumber: String?) {
        viewBinding.loyaltyCardNumber.text = loyaltyCardNumber
    }
}
