package app.core

/**
 * Label, icon and animation flag for one message receipt.
 */
data class MessageReceipt(
    val label: String,
    val icon: ReceiptIcon,
    val shouldAnimateReceipt: Boolean
)
