package app.core

/**
 * Label, icon and animation flag for one message receipt.
 */
data class MessageReceipt(
    val label: String,
    val icon: ReceiptIcon,
    val shouldAnimateReceipt: Boolean
)

/** The receipt's text, under the names the status renderer reads it by. */
val MessageReceipt.text: String get() = label
val MessageReceipt.message: String get() = label
