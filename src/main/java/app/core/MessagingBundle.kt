/*
 * Holds the chat repository and messaging service together as one value.
 */
package app.core

class MessagingBundle(
    val chatRepository: ChatRepository,
    val messaging: MessagingService
)
