/*
 * Fills an OrderReceiptActivity's receipt screen each time the observed OrderReceipt changes. A
 * delivered order gets order-detail and charges views added to the activity's containers, bound
 * with grocer, store, loyalty card and delivered date. A cancelled order gets the cancelled-state
 * views and status text instead. Any other status adds no views. After the status branch, the
 * totals block is filled whenever orderTotals is present.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity
import ru.cynetro.tons.data.model.OrderReceipt

class ReceiptObserver<T>(val receiptActivity: OrderReceiptActivity) : Observer<OrderReceipt>{

    override fun onChanged(receipt: OrderReceipt) {
        receiptActivity.apply {
            // Status is compared as its raw value against each enum entry's status; addView
            // appends, so every matching emission adds another pair of views.
            if (receipt.orderStatus == Order.OrderStatus.DELIVERED.status) {
                val orderDetailsView = ReceiptOrderDetailsView(binding.root.context)
                val chargesView = ReceiptChargesView(binding.root.context)
                binding.orderDetailsContainer.addView(orderDetailsView)
                binding.chargesContainer.addView(chargesView)
                orderDetailsView.bindCharges(binding.textViewCharges, receipt, OrderReceiptActivity.CHARGES_MODE)
                // setGrocerFullName is called only when the receipt carries a grocer.
                receipt.grocer?.let { grocer ->
                    orderDetailsView.setGrocerFullName(grocer.fullName)
                }
                // selectedStoreName and loyaltyCardNumber are read from the activity through the
                // apply receiver.
                orderDetailsView.setSelectedStoreName(selectedStoreName)
                orderDetailsView.setLoyaltyCardNumber(loyaltyCardNumber)
                chargesView.bindReceipt(receipt)
                // The status line is set only when a delivered date exists; it is converted with
                // toLong and formatted with DATE_FORMAT into the delivered string.
                receipt.orderDates?.deliveredDate?.let { item ->
                    binding.textViewStatusInfo.text =
                        getString(R.string.receipt_status_info_delivered)
                            .format(formatDate(item.toLong(), OrderReceiptActivity.DATE_FORMAT))
                }
            } else if (receipt.orderStatus == Order.OrderStatus.CANCELLED.status) {
                val orderDetailsView = CancelledChargesView(binding.root.context)
                val chargesView = ChargesCancelledView(binding.root.context).apply {
                    // Tapping learn-more in the cancelled charges view runs TermsLinkAction with
                    // this activity.
                    onLeanMoreViewClick = TermsLinkAction(receiptActivity)
                }
                binding.apply {
                    orderDetailsContainer.addView(orderDetailsView)
                    chargesContainer.addView(chargesView)
                    textViewStatusInfo.text = getString(R.string.receipt_status_info_cancelled)
                    orderDetailsView.bindCharges(textViewCharges, receipt, OrderReceiptActivity.CHARGES_MODE)
                    chargesView.bindReceipt(receipt)
                }
            }

            // Runs for every status; with null orderTotals the totals views are not touched.
            receipt.orderTotals?.let { totals ->
                val hasServiceCharge = receipt.hasServiceCharge()
                binding.apply {
                    // All three service charge views share one visibility derived from
                    // hasServiceCharge.
                    tvServiceCharge.visibility = if (hasServiceCharge) View.VISIBLE else View.GONE
                    tvServiceChargeKD.visibility = if (hasServiceCharge) View.VISIBLE else View.GONE
                    tvServiceChargeLabel.visibility =
                        if (hasServiceCharge) View.VISIBLE else View.GONE
                    tvSubtotal.text = totals.subtotal
                    tvServiceCharge.text =
                        receipt.charges?.serviceCharge.toMoney().toCurrencyString()
                    tvDeliveryFee.text = receipt.orderTotals?.deliveryFee.toMoney()
                        .toCurrencyString()
                    tvSavings.text = totals.savings
                    tvTotal.text = totals.total
                }
            }
        }
    }

}
