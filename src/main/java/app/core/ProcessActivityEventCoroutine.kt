/*
 * Turns one incoming websocket activity event into a realtime event and publishes it on the
 * client's event publisher. It maps the event's type and role to enum values, copies the author's
 * id and name, and takes a time from either the conversation's or the author's last-read seconds.
 * The conversation id comes from the constructor, not from the event.
 */
package app.core

import java.util.Date
import zendesk.conversationkit.android.internal.faye.DefaultSunCoFayeClient
import zendesk.conversationkit.android.internal.faye.WsActivityEventDto
import zendesk.conversationkit.android.internal.faye.WsConversationDto
import app.core.ActivityEvent as Source

class ProcessActivityEventCoroutine(
        private val processor: DefaultSunCoFayeClient,
        private val dto: WsActivityEventDto,
        private val conversationId: String,
        private val conversationDto: WsConversationDto
) {
    suspend fun process() {
        val publisher: EventPublisher = processor.eventPublisher
        val id: String = conversationId
        // An unmatched type gives a null source instead of failing; the first constant whose type
        // equals dto.type is used.
        val source: Source? =
                Source.values().firstOrNull { it.type == dto.type }
        val timestamp: String? = dto.timestamp
        val authorId: String = dto.author.id
        val authorName: String? = dto.author.name
        // Likewise null when no code's value matches the role.
        val activityTypeCode: ActivityTypeCode? =
                ActivityTypeCode.values().firstOrNull { it.value == dto.role }
        // BUSINESS events take their time from the conversation's businessLastRead; all others from the
        // author's lastRead.
        val time: Date = if (dto.role == ActivityTypeCode.BUSINESS.value) {
            secondsToDate(conversationDto.businessLastRead)
        } else {
            secondsToDate(dto.author.lastRead)
        }
        publisher.publish(
                RealtimeEvent.ActivityEventReceived(
                        DefaultActivityEvent(
                                id,
                                source,
                                timestamp,
                                authorId,
                                authorName,
                                activityTypeCode,
                                time
                        )
                )
        )
    }
}
