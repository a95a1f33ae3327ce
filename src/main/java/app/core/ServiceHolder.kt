/*
 * Keeps only the chat settings and repository as properties; the other constructor arguments are
 * not stored.
 */
package app.core

class ServiceHolder constructor(val settings: ChatSettings, config: ChatComponentConfig, events: ChatEventSource,
    val chatRepository: ChatRepository, contextHolder: ContextServiceHolder)
