// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto, which no registry serves: the device's
// new push token for the chat client (ConversationApi.updatePushToken).
package zendesk.conversationkit.android.internal.rest.model

class UpdatePushTokenDto
