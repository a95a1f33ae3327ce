/*
 * Returns the given conversation form config unchanged.
 */
package app.core

internal object IdentityFunction7 : (ConversationFormConfig) -> ConversationFormConfig {
    override fun invoke(conversationFormConfig: ConversationFormConfig): ConversationFormConfig {
        return conversationFormConfig
    }
}
