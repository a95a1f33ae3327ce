/*
 * Custom ConstraintLayout that shows an order receipt's charges. bindReceipt takes an OrderReceipt
 * and, when it carries charges, copies the original charge, the refunded amount and the total
 * charged into the views of the layout held by ViewBindingDelegate.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cynetro.tons.data.model.Charges
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.databinding.ViewReceiptChargesDeliveredBinding

class ReceiptChargesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewReceiptChargesDeliveredBinding by
        ViewBindingDelegate(this, ReceiptChargesDeliveredInflater)

    private fun setCharges(charges: Charges) {
        viewBinding.apply {
            originalCharge.text = charges.originalCharge
            refunded.text = charges.refunded
            totalCharged.text = charges.totalCharged
        }
    }

    fun bindReceipt(receipt: OrderReceipt) {
        // A receipt without charges leaves the previously shown text untouched.
        receipt.charges?.let { setCharges(it) }
    }
}
