// Stand-in for the support-chat SDK REST model
// zendesk.conversationkit.android.internal.rest.user.model.LoginRequestBody: a login with the app's JWT.
package zendesk.conversationkit.android.internal.rest.user.model

data class LoginRequestBody(val userId: String, val jwt: String)
