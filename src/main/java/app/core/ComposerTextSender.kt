/*
 * Dispatches a composer-text update pairing draftText with the received text, and does nothing
 * when draftText is null.
 */
package app.core

class ComposerTextSender(
    val draftText: String?,
    val sender: ActionDispatcher
) : ArityFunction(1), Transformer<Any?, Unit> {

    override fun invoke(value: Any?) {
        val composerText = value as String
        draftText?.let { sender.dispatch(ConversationAction.ComposerTextUpdate(it, composerText)) }
    }
}
