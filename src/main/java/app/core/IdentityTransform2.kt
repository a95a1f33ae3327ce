package app.core

/** An identity transform function on [MessageComposerState]. */
object IdentityTransform2 : (MessageComposerState) -> MessageComposerState {
    /**
     * Returns the same instance, so this works as a no-op transform.
     */
    override fun invoke(state: MessageComposerState) = state
}
