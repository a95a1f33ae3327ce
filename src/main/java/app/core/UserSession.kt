package app.core

/**
 * The session state: authorized while the credentials helper holds credentials with a token.
 */
class UserSession(private val credentialsHelper: CredentialsHelper) {
    fun currentState(): ResultState2.Status =
        if (credentialsHelper.isLoggedIn()) ResultState2.Status.Authorized else ResultState2.Status.Unauthorized
}
