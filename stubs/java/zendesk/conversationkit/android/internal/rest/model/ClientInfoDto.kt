// Stand-in for the support-chat SDK REST model zendesk.conversationkit.android.internal.rest.model.ClientInfoDto:
// the device and app a chat client runs on, as the chat service takes it.
package zendesk.conversationkit.android.internal.rest.model

data class ClientInfoDto(
    val type: String,
    val osName: String,
    val appId: String,
    val appVersion: String,
    val device: String,
    val osVersion: String,
    val language: String,
    val timeZone: String,
    val screenSize: String,
    val buildNumber: String
)
