/*
 * Maps a FormState3 to a new one whose receipt is the old receipt run through
 * MessageStatusRenderer with the captured binding, receipt, flags, index and status. Every other
 * field keeps a fresh Builder's value.
 */
package app.core

class ReceiptRenderingFunction(
        private val messageBinding: MessageBinding.Holder,
        private val messageReceipt: MessageReceipt,
        private val showHeader: Boolean,
        private val index: Int,
        private val status: DeliveryStatus,
        private val showFooter: Boolean
) : (FormState3) -> FormState3 {

    override fun invoke(receiptViewRendering: FormState3): FormState3 {
        val builder = FormState3.Builder()
        builder.receipt = receiptViewRendering.receipt
        builder.receipt = MessageStatusRenderer(messageBinding, messageReceipt, showHeader, index, status, showFooter)
                .invoke(builder.receipt)
        return FormState3(builder)
    }
}
