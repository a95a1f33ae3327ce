// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto, which no registry serves: what the
// chat service answers an uploaded file with (ConversationApi.uploadFile).
package zendesk.conversationkit.android.internal.rest.model

class UploadFileResponseDto
