package app.core

import zendesk.conversationkit.android.model.Message

/**
 * What the conversation kit is asked to do. ConversationKitImpl and ConversationKitFactory hand these
 * to the kit under the name Action (the tree's Action is a plain runnable).
 */
sealed class KitAction {
    /** Set the kit up for the channel [config] names, over the network [networkConfig] gives. */
    data class Configured(val config: ConfigValues, val networkConfig: NetworkConfig) : KitAction()

    /** Set the kit up for the channel [config] names, over the default network. */
    data class Default(val config: ConfigValues) : KitAction()

    data class PushToken(val token: String) : KitAction()

    data class Login(val jwt: String) : KitAction()

    data class UpdateUser(val details: UserDetails, val email: String) : KitAction()

    object Logout : KitAction()

    data class StartConversation(val conversationId: String) : KitAction()

    data class GetMessages(val conversationId: String, val before: Double) : KitAction()

    object ActiveConversation : KitAction()

    object Reset : KitAction()

    object CreateUser : KitAction()

    object ClearConversation : KitAction()

    data class SendMessage(val message: Message, val conversationId: String) : KitAction()
}
