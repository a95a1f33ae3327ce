package app.core

/** How one quick-reply option is drawn, and what it tells when chosen (its id and text). */
class QuickReplyOptionRendering(builder: Builder) {
    val optionState: QuickReplyOptionState = builder.optionState
    val listener: (String, String) -> Unit = builder.listener

    class Builder(rendering: QuickReplyOptionRendering? = null) {
        var optionState: QuickReplyOptionState = rendering?.optionState ?: QuickReplyOptionState()
        var listener: (String, String) -> Unit = rendering?.listener ?: { _, _ -> }
    }
}
