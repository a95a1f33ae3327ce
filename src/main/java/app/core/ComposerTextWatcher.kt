/*
 * Watches a MessageComposerView's input and asks the rendering's send button to update its state
 * on every text change; the before and after callbacks do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import zendesk.ui.android.conversation.composer.MessageComposerView

class ComposerTextWatcher(private val view: MessageComposerView) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or blank text refreshes the send button's state, as does non-blank text.
        if (s.isNullOrBlank()) {
            view.rendering.sendButton.updateState()
        } else {
            view.rendering.sendButton.updateState()
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

}
