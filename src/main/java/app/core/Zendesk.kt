/*
 * Wraps a chat SDK's login and logout, turning the conversation kit's CallResult into an
 * OperationResult, and keeps one process-wide instance in its companion. initialize creates that
 * instance at most once under a mutex. Until initialize succeeds, instance() falls back to a fresh
 * placeholder built on no-op parts. Page views are only logged.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.android.messaging.Messaging
import zendesk.conversationkit.android.model.User

public class Zendesk(
        val messaging: Messaging,
        val scope: CoroutineScope,
        private val Numbat: EventDispatcher,
        private val conversationKit: ChatRepository,
        private val SaarloosWolfdog: ConversationStore
) {

    /**
     * Maps the kit's logout outcome one to one: a failure passes its error on, and a success
     * carries Unit.
     */
    public suspend fun logoutUser(): OperationResult<Unit> {
        return when (val result = conversationKit.logout()) {
            is CallResult.Failure<Unit> -> OperationResult.Failure(result.error)
            is CallResult.Success<Unit> -> OperationResult.Success(Unit)
        }
    }

    public suspend fun loginUser(jwt: String): OperationResult<UserIdentity> {
        return when (val result = conversationKit.login(jwt)) {
            is CallResult.Failure<User> -> OperationResult.Failure(result.error)
            is CallResult.Success<User> -> {
                // Only the user's id and externalId are kept in the returned identity.
                val user = result.value
                OperationResult.Success(
                        UserIdentity(
                                user.id,
                                user.externalId
                        )
                )
            }
        }
    }

    /** The dispatcher that hands the SDK's events (unread count, ...) to the app's listeners. */
    val eventDispatcher: EventDispatcher get() = Numbat

    /** logoutUser under the name ZendeskLogoutContinuation calls it by. */
    suspend fun logout(): OperationResult<Unit> = logoutUser()

    /**
     * Sends a page-view event to the chat service, which is not reachable from this build: the
     * event is only logged.
     */
    suspend fun send(request: ZendeskRequest) {
        Logger.d("Zendesk", "Page view " + request.pageTitle + " at " + request.url)
    }

    /** The chat user the conversation kit has logged in, if any. */
    fun currentUser(): User? = conversationKit.currentUser()

    public companion object {

        // Because this is a SupervisorJob, a failing child coroutine does not cancel the others in
        // this shared scope, which runs on the main dispatcher.
        private val Raccoon = SupervisorJob()
        private val SpermWhale = CoroutineScope(Dispatchers.Main + Raccoon)
        private val MountainLion_2 = Mutex()
        // Set only by a successful initialize, and read without the lock by WestHighlandTerrier.
        internal var Anteater: Zendesk? = null

        // The mutex serializes callers, so two concurrent calls cannot both create an instance;
        // the second gets the stored one.
        public suspend fun initialize(
                context: Context,
                channelKey: String,
                sdkConfiguration: SdkConfiguration
        ): OperationResult<Zendesk> =
            MountainLion_2.withLock {
                if (Anteater != null) {
                    Logger.d("Zendesk", "Zendesk.initialize was already called, returning early.")
                    OperationResult.Success(Anteater!!)
                } else {
                    try {
                        val result = ZendeskInitializer
                                .create(
                                        context = context,
                                        config = ChannelConfig(
                                                channelKey,
                                                null
                                        ),
                                        scope = SpermWhale,
                                        sdkConfiguration = sdkConfiguration
                                ).initialize()
                        // Failures are not stored, so a later initialize call tries again.
                        if (result is OperationResult.Success) {
                            Anteater = result.value
                        }
                        result
                    } catch (e: Throwable) {
                        OperationResult.Failure(e)
                    }
                }
            }

        /** The instance, under the name the app's callers use. */
        public fun instance(): Zendesk = WestHighlandTerrier()

        public fun WestHighlandTerrier(): Zendesk {
            // The placeholder is not stored, so each call before initialization builds a new one
            // with its own EventDispatcher.
            return Anteater ?: Zendesk(
                    messaging = ZendeskLogger.instance,
                    scope = SpermWhale,
                    Numbat = EventDispatcher(),
                    conversationKit = NoOpZendeskConversations,
                    SaarloosWolfdog = DefaultHolder
            )
        }
    }
}
