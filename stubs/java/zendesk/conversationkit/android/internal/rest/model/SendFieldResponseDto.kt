// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.SendFieldResponseDto, which no registry serves: one answered
// field of a form the app sends, told apart in JSON by its "type" field (ConversationApiFactory's converter).
package zendesk.conversationkit.android.internal.rest.model

sealed class SendFieldResponseDto {
    class Text : SendFieldResponseDto()
    class Email : SendFieldResponseDto()
    class Select : SendFieldResponseDto()
}
