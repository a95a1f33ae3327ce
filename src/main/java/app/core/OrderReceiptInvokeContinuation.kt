package app.core

internal class OrderReceiptInvokeContinuation(
    private val useCase: OrderReceiptHolder,
    private val orderId: Int,
) {
    /**
     * Fetches the receipt for the stored orderId through the holder's receiptRepository.
     */
    suspend fun invoke(): OrderReceipt {
        return useCase.receiptRepository.fetch(orderId)
    }
}
