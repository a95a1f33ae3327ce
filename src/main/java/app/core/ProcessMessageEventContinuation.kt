/*
 * Converts a message DTO with MessageMapper, pairs it with its id in a FayeMessage, and sends it
 * to the client's events target.
 */
package app.core

import zendesk.conversationkit.android.internal.faye.DefaultSunCoFayeClient
import zendesk.conversationkit.android.internal.rest.model.MessageDto

private suspend fun DefaultSunCoFayeClient.processMessageEvent(id: String, messageDto: MessageDto) {
    val target = this.events
    val message = FayeMessage(id, MessageMapper.toMessage(messageDto))
    target.send(message)
}
