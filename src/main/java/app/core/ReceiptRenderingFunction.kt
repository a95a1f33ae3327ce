package app.core

class ReceiptRenderingFunction(
        private val messageBinding: MessageContentBinding.Builder,
        private val messageReceipt: MessageReceipt,
        private val showHeader: Boolean,
        private val index: Int,
        private val status: DeliveryStatus,
        private val showFooter: Boolean
) : (ReceiptViewRendering) -> ReceiptViewRendering {

    override fun invoke(receiptViewRendering: ReceiptViewRendering): ReceiptViewRendering {
        val builder = ReceiptViewRendering.Builder()
        // Must come before the next line, which reads builder.receipt as its input. Only the
        // receipt is carried over from the incoming rendering.
        builder.receipt = receiptViewRendering.receipt
        builder.receipt = MessageStatusRenderer(messageBinding, messageReceipt, showHeader, index, status, showFooter)
                .invoke(builder.receipt)
        return ReceiptViewRendering(builder)
    }
}
