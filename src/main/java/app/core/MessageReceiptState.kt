package app.core

data class MessageReceiptState(
    val label: String = String(),
    val messageReceiptPosition: Int = 6,
    val showIcon: Boolean = true,
    val labelColor: Int? = null,
    val iconColor: Int? = null,
    /** Whether the receipt shows at all. */
    val showReceipt: Boolean = true,
    val shouldAnimateReceipt: Boolean = false
) {
    /**
     * Each setter swaps in a copy, so unset fields keep the data class defaults; showIcon has no
     * setter and stays true.
     */
    class Builder {
        var state = MessageReceiptState()
        fun label(label: String) = apply { state = state.copy(label = label) }
        fun messageReceiptPosition(messageReceiptPosition: Int) =
            apply { state = state.copy(messageReceiptPosition = messageReceiptPosition) }

        fun labelColor(labelColor: Int) = apply { state = state.copy(labelColor = labelColor) }
        fun shouldAnimateReceipt(shouldAnimateReceipt: Boolean) =
            apply { state = state.copy(shouldAnimateReceipt = shouldAnimateReceipt) }

        fun iconColor(iconColor: Int) = apply { state = state.copy(iconColor = iconColor) }

        /** The receipt's text, its colour and its icon (the receipt position's code), under the names the status renderer sets them by. */
        fun receiptText(text: String) = label(text)
        fun textColor(color: Int) = labelColor(color)
        fun icon(position: Int) = messageReceiptPosition(position)
    }
}
