// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto, which no registry serves: the chat
// channel's settings as the chat service answers them (ConversationApi.getConfig).
package zendesk.conversationkit.android.internal.rest.model

class ConfigResponseDto
