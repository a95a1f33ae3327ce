package app.core

import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellRenderer(
    private val view: TextCellView,
    private val callbacks: ChatItem.Callbacks
) : (TextCellRendering) -> TextCellRendering {

    /**
     * Rebuilds from the existing rendering and replaces only its state; toBuilder() carries over
     * onLinkClicked and copyCallback.
     */
    override fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
        return TextCellRendering(
            textCellRendering.toBuilder()
                .updateState(MessageTextCellRenderer(view, callbacks))
        )
    }
}
