/*
 * Delegate adapter that draws message-log dividers in a list. It claims only
 * ChatItem.MessagesDivider items and inflates the divider row for them. On bind, it turns the
 * divider's mapped style into a MessagesDividerState, which the row's MessagesDividerView renders
 * along with the item.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView

class MessagesDividerAdapter: ListDelegateAdapter<Any, Any, RecyclerView.ViewHolder>() {
    class MessagesDividerViewHolder(
        itemView: View,
        val errorColor: Int?,
        val context: Context
    ) : RecyclerView.ViewHolder(itemView) {
        val dividerView: MessagesDividerView = itemView.findViewById(R.id.zma_messages_divider)
    }

    /**
     * Read only when a holder is created, so a change affects holders made afterwards, not ones
     * already in use.
     */
    var errorColor: Int? = null
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ChatItem.MessagesDivider
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.zma_view_message_log_entry_messages_divider, parent, false)
        return MessagesDividerViewHolder(view, errorColor, parent.context)
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Both casts rely on bind getting only items accepted by isForViewType and holders made by
        // onCreateViewHolder; anything else throws ClassCastException.
        val view = holder as MessagesDividerViewHolder
        val messagesDivider = item as ChatItem.MessagesDivider
        // mapDividerStyle must yield 0 or 1; any other value throws NoWhenBranchMatchedException.
        val dividerStyle = mapDividerStyle(messagesDivider.style)
        // With no errorColor on the holder, style 0 takes R.color.colorError for both its
        // background and its tint.
        val dividerState = when (dividerStyle) {
            // style tinted with the error color
            0 -> MessagesDividerState(
                text = "",
                attachmentBackgroundColor = view.errorColor ?: getColor(
                    view.context,
                    R.color.colorError
                ),
                attachmentTintColor = (view.errorColor ?: getColor(
                    view.context,
                    R.color.colorError
                )),
                textAppearance = R.style.TextAppearance_MaterialComponents_Body2
            )
            // neutral style
            1 -> MessagesDividerState(
                text = "",
                attachmentBackgroundColor = getColor(
                    view.context,
                    R.color.zuia_color_transparent
                ),
                attachmentTintColor = getColor(view.context, R.color.colorLabel),
                textAppearance = R.style.TextAppearance_MaterialComponents_Caption
            )
            else -> throw NoWhenBranchMatchedException()
        }

        val rendering = MessagesDividerRendering(
            messagesDivider,
            dividerState
        )
        view.dividerView.render(rendering)
    }
}
