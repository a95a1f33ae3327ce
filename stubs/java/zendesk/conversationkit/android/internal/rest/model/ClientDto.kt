// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.ClientDto:
// one chat client (this app on this device) with its push token, as the chat service takes it.
package zendesk.conversationkit.android.internal.rest.model

data class ClientDto(
    val id: String,
    val platform: String,
    val integrationId: String,
    val pushToken: String?,
    val clientInfoDto: ClientInfoDto,
    val sdkVersion: String
)
