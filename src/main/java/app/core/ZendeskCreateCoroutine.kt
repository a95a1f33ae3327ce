package app.core

/**
 * Throws ClassCastException unless component is ZendeskComponent and conversation is
 * ConversationModels.Created.
 */
internal suspend fun zendeskCreateCoroutine(holder: ZendeskComponentHolder, conversation: ConversationModels) {
    (holder.component as ZendeskComponent).eventDispatcherProvider.get().let { provider ->
        SupportEvent.Created((conversation as ConversationModels.Created).conversation).let { event ->
            provider.dispatch(event)
        }
    }
}
