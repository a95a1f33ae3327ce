// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.UpdateAppUserLocaleDto, which no registry serves: the chat
// user's new locale (ConversationApi.updateAppUserLocale).
package zendesk.conversationkit.android.internal.rest.model

class UpdateAppUserLocaleDto
