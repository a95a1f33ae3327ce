/*
 * Holds the chat's event callback and quick-reply state, built either with defaults or from a
 * Builder. A Builder can start as a copy of existing settings, have fields changed, and then be
 * passed to the ChatSettings(builder) constructor to produce a new instance.
 */
package app.core

class ChatSettings {

    val onEvent: ((ChatEvent) -> Unit)?
    val quickReplyState: QuickReplyState

    constructor(builder: Builder) {
        // The callback and state are copied from the builder once, so later changes to the builder
        // do not reach this instance.
        this.onEvent = builder.onEvent
        this.quickReplyState = builder.quickReplyState
    }

    constructor() {
        this.onEvent = null
        // With no builder the callback is null and a fresh QuickReplyState is created.
        this.quickReplyState = QuickReplyState()
    }

    class Builder {

        var onEvent: ((ChatEvent) -> Unit)? = null
        var quickReplyState = QuickReplyState()

        /** quickReplyState and onEvent under the names QuickReplyRenderer sets them by. */
        var state: QuickReplyState
            get() = quickReplyState
            set(value) {
                quickReplyState = value
            }

        var replyAction: ((ChatEvent) -> Unit)?
            get() = onEvent
            set(value) {
                onEvent = value
            }

        /**
         * Seeds the builder from existing settings so a caller can change one field and keep the
         * other.
         */
        constructor(chatSettings: ChatSettings) {
            this.onEvent = chatSettings.onEvent
            this.quickReplyState = chatSettings.quickReplyState
        }
    }
}
