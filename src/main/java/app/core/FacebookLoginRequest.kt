package app.core

/**
 * Pairs the callback handler with the action that starts the login.
 */
data class FacebookLoginRequest(
    val facebookCallbackManager: ActivityResultHandler,
    val logInWithReadPermissionsAction: () -> Unit
)
