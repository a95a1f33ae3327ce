// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody: the device logging out.
package zendesk.conversationkit.android.internal.rest.user.model

data class LogoutRequestBody(val clientId: String)
