/*
 * Carries a Facebook login outcome: the tokens and the recently granted or denied permission sets,
 * each of which may be null.
 */
package app.core

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult (
    val accessToken: AccessToken?,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: Set<String>?,
    val recentlyDeniedPermissions: Set<String>?)
