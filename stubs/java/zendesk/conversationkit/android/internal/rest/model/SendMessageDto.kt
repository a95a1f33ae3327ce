// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.SendMessageDto, which no registry serves: the content of a
// message the app sends, told apart in JSON by its "type" field (ConversationApiFactory's converter).
package zendesk.conversationkit.android.internal.rest.model

sealed class SendMessageDto {
    class Text : SendMessageDto()
    class FormResponse : SendMessageDto()
}
