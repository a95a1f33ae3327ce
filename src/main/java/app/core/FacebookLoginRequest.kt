/*
 * Pairs a Facebook callback manager with the action that starts login.
 */
package app.core

import com.facebook.CallbackManager

data class FacebookLoginRequest(
    val facebookCallbackManager: CallbackManager,
    val logInWithReadPermissionsAction: () -> Unit
)
