package app.core

enum class ConversationEvent {
    /**
     * Serialized as "conversation:start"; renaming the constant leaves this wire value unchanged.
     */
    @JsonField(name = "conversation:start")
    CONVERSATION_START,

    /** The user has read the conversation up to a message. */
    @JsonField(name = "conversation:read")
    CONVERSATION_READ
}
