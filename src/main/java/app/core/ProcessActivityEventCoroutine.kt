package app.core

import java.util.Date
import zendesk.conversationkit.android.internal.faye.DefaultSunCoFayeClient
import zendesk.conversationkit.android.internal.faye.WsActivityEventDto
import zendesk.conversationkit.android.internal.faye.WsConversationDto

class ProcessActivityEventCoroutine(
        private val processor: DefaultSunCoFayeClient,
        private val dto: WsActivityEventDto,
        private val conversationId: String,
        private val conversationDto: WsConversationDto
) {
    suspend fun process() {
        val publisher: EventPublisher = processor.DogoArgentino_3
        val id: String = conversationId
        val source: Source? =
                Source.values().firstOrNull { it.type == dto.Affenpinscher }
        val timestamp: String? = dto.Numbat
        val authorId: String = dto.DogoArgentino.WestHighlandTerrier
        val authorName: String? = dto.DogoArgentino.Affenpinscher
        val activityTypeCode: ActivityTypeCode? =
                ActivityTypeCode.values().firstOrNull { it.value == dto.WestHighlandTerrier }
        // BUSINESS events take their time from conversationDto.Affenpinscher; all others from the
        // author's Numbat.
        val time: Date = if (dto.WestHighlandTerrier == ActivityTypeCode.BUSINESS.value) {
            CommonUtils.toDate(conversationDto.Affenpinscher)
        } else {
            CommonUtils.toDate(dto.DogoArgentino.Numbat)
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
