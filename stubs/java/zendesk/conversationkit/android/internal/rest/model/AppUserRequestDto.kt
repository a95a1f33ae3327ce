// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.AppUserRequestDto, which no registry serves: the new chat
// user the app asks the chat service for (ConversationApi.createAppUser).
package zendesk.conversationkit.android.internal.rest.model

class AppUserRequestDto
