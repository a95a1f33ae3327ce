/*
 * Holds four composer callbacks and a MessageComposerState2, each copied from a Builder once at
 * construction. Every Builder callback starts as a lambda that only calls Logger.e to name itself,
 * so an unset callback leaves a log line and does nothing else. Reassigning Builder fields later
 * does not reach an instance already built.
 */
package app.core

class MessageComposerState(builder: Builder) {
    val onSendButtonClicked: (text: String) -> Unit = builder.onSendButtonClicked
    val onAttachButtonClicked: (viewId: Int) -> Unit = builder.onAttachButtonClicked
    val onTyping: () -> Unit = builder.onTyping
    val onTextChanged: (text: String) -> Unit = builder.onTextChanged
    val state: MessageComposerState2 = builder.state

    /**
     * Every callback keeps its logging default and the state is a fresh MessageComposerState2.
     */
    constructor() : this(Builder())

    class Builder {
        var onSendButtonClicked: (text: String) -> Unit = {
            Logger.e("MessageComposerRendering", "MessageComposerRendering#onSendButtonClicked == null")
        }
        var onAttachButtonClicked: (viewId: Int) -> Unit = {
            Logger.e("MessageComposerRendering", "MessageComposerRendering#onAttachButtonClicked == null")
        }
        var onTyping: () -> Unit = {
            Logger.e("MessageComposerRendering", "MessageComposerRendering#onTyping == null")
        }
        var onTextChanged: (text: String) -> Unit = {
            Logger.e("MessageComposerRendering", "MessageComposerRendering#onTextChanged == null")
        }
        var state: MessageComposerState2 = MessageComposerState2()
    }
}
