/*
 * Computes how the receipt of one chat message looks. Starting from the given receipt state, it
 * sets the receipt text and visibility, then picks icon, label and colours from the numeric
 * status, the delivery status and whether this is the last receipt. The builder is changed step by
 * step, and its state is returned.
 */
package app.core

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.tons.consumer.R
import kotlin.math.roundToInt

class MessageStatusRenderer(
    private val binding: MessageBinding.Holder,
    private val receipt: MessageReceipt,
    private val isInbound: Boolean,
    private val status: Int,
    private val deliveryStatus: DeliveryStatus,
    private val isLastReceipt: Boolean
) : (MessageReceiptState) -> MessageReceiptState {
    override fun invoke(state: MessageReceiptState): MessageReceiptState {
        val labelColor = ContextCompat.getColor(binding.root.context, R.color.zma_color_label)
        val alertColor = ContextCompat.getColor(binding.root.context, R.color.zma_color_alert)
        val builder = MessageReceiptState.Builder()
        builder.state = state
        builder.receiptText(receipt.message)
        // Copies the builder's current state with showReceipt set to isInbound, so the receipt
        // shows only for inbound messages.
        builder.state = builder.state.copy(showReceipt = isInbound)
        // Status 1 gets the fixed look below; any other status follows the delivery status.
        when {
            // The status-1 cases are tested in order: a failed delivery first, then the last
            // receipt. Both get the same alert icon and colours before the plain status-1 look can
            // apply.
            status == 1 && deliveryStatus == DeliveryStatus.FAILED -> {
                builder.icon(2)
                builder.iconColor(alertColor)
                builder.textColor(alertColor)
            }
            status == 1 && isLastReceipt -> {
                builder.icon(2)
                builder.iconColor(alertColor)
                builder.textColor(alertColor)
            }
            // The remaining status-1 case shows the receipt text as its label, with an icon in the
            // label colour and text in the inbound background colour.
            status == 1 -> {
                builder.label(receipt.text)
                val background = ContextCompat.getColor(
                    binding.root.context,
                    R.color.zma_color_message_inbound_background
                )
                builder.icon(1)
                builder.iconColor(labelColor)
                builder.textColor(background)
            }
            else -> {
                // Uses the binding's own background colour when it is set, otherwise the default
                // message colour resource.
                val background =
                    binding.backgroundColor
                        ?: ContextCompat.getColor(
                            binding.root.context,
                            R.color.zma_color_message
                        )
                when (deliveryStatus) {
                    DeliveryStatus.PENDING -> {
                        builder.icon(3)
                        builder.label(receipt.text)
                        // Pending halves the alpha of both colours and keeps their RGB. For
                        // example, an alpha of 255 gives 127.5, which roundToInt rounds to 128.
                        builder.iconColor(
                            Color.argb(
                                (Color.alpha(labelColor) * 0.5f).roundToInt(),
                                Color.red(labelColor),
                                Color.green(labelColor),
                                Color.blue(labelColor)
                            )
                        )
                        builder.textColor(
                            Color.argb(
                                (Color.alpha(background) * 0.5f).roundToInt(),
                                Color.red(background),
                                Color.green(background),
                                Color.blue(background)
                            )
                        )
                    }
                    DeliveryStatus.SENT -> {
                        builder.icon(4)
                        builder.label(receipt.text)
                        builder.iconColor(labelColor)
                        builder.textColor(background)
                    }
                    // Unlike pending and sent, this sets no label; the icon and text take the
                    // alert colour.
                    DeliveryStatus.FAILED -> {
                        builder.icon(5)
                        builder.iconColor(alertColor)
                        builder.textColor(alertColor)
                    }
                    else -> {
                    }
                }
            }
        }
        // Delivery statuses outside the three handled ones leave the icon, label and colours as
        // they came in.
        return builder.state
    }
}
