package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * What a conversation-kit action came to, before it is told to the kit's listeners as
 * ConversationModels.
 */
sealed class ClamResult {

    /** The unread count of the user's conversations changed. */
    class ItemCount(private val unreadCount: Int) : ClamResult() {
        fun count(): Int = unreadCount
    }

    /** A look-up of the user ended with [value]. */
    data class Found(val value: Result2<Any>) : ClamResult()

    data class UserContext(val user: User?) : ClamResult()

    /** A report of an action sent to the kit ended with [result] (ReportEventsMapper). */
    data class Report(val result: Result2<Any>) : ClamResult()

    /** An event the kit's realtime connection delivered; [result] is what it carried (MapEventsAction3). */
    data class Event(val result: Any?) : ClamResult()

    /** Conversations that arrived from [origin]. */
    data class Source(val events: List<Conversation>, val origin: String?) : ClamResult()

    data class Clean(val content: Conversation) : ClamResult()

    data class WithConversation(val conversationId: String) : ClamResult()

    data class Entry(val first: Any?, val second: Any?) : ClamResult()

    /** A conversation's messages were asked for: what came back, and the conversation when it is known. */
    data class MessagesLoaded(val messagesResult: Result2<List<Message>>, val conversation: Conversation?) : ClamResult()

    /** An action that succeeded with [value]. */
    data class Success(val value: Any) : ClamResult()

    // What the kit's actions came to, as ConversationMapper maps each into a ConversationUpdate.

    /** The app was given access for [config] with [credentials]; [result] is what the request answered. */
    class AccessProvided(
        @JvmField val result: Result2<Any>,
        @JvmField val config: ConfigValues,
        @JvmField val credentials: SessionCredentials
    ) : ClamResult()

    /** Access was asked for [config] with [credentials]. */
    class AccessRequested(
        @JvmField val result: Result2<Any>,
        @JvmField val config: ConfigValues,
        @JvmField val credentials: SessionCredentials
    ) : ClamResult()

    class RealtimeStateChanged(@JvmField val state: ConnectionState) : ClamResult()

    class ConnectionStateChanged(@JvmField val state: ConnectionState) : ClamResult()

    class UserLoaded(@JvmField val result: Result2<User>) : ClamResult()

    class UserCleared(@JvmField val result: Result2<User>) : ClamResult()

    class AccessRefreshed(@JvmField val config: ConfigValues) : ClamResult()

    /** Access came back for [config]; [pending] are the actions that waited for it. */
    class AccessRestored(@JvmField val config: ConfigValues, @JvmField val pending: List<KitAction>) : ClamResult()

    /** A user was created ([user] is null when none came back) in [session]. */
    class UserCreated(
        @JvmField val user: User?,
        @JvmField val config: ConfigValues,
        @JvmField val credentialsResult: Result2.Success<SessionCredentials>,
        @JvmField val session: UserProcessor
    ) : ClamResult()

    class UserAuthenticated(
        @JvmField val result: Result2<User>,
        @JvmField val config: ConfigValues,
        @JvmField val credentials: SessionCredentials,
        @JvmField val session: UserProcessor
    ) : ClamResult()

    /** A stored user was restored; [conversationId] is the conversation that was open, if any. */
    class UserRestored(
        @JvmField val result: Result2<User>,
        @JvmField val config: ConfigValues,
        @JvmField val credentials: SessionCredentials,
        @JvmField val session: UserProcessor,
        @JvmField val conversationId: String?
    ) : ClamResult()

    class CredentialsResolved(@JvmField val config: ConfigValues, @JvmField val result: Result2<SessionCredentials>) : ClamResult()

    class MessageSent(@JvmField val result: Result2<Message>) : ClamResult()

    /** [payload] waits to be sent to the conversation [target]. */
    class MessageQueued(@JvmField val payload: Message, @JvmField val target: String) : ClamResult()

    class ConversationCreated(@JvmField val result: Result2<Conversation>) : ClamResult()

    class ConversationOpened(@JvmField val id: String) : ClamResult()

    /** A conversation was loaded; with [refresh] set it is fetched again once loaded. */
    class ConversationLoaded(@JvmField val result: Result2<Conversation>, @JvmField val refresh: Boolean) : ClamResult()
}
