package app.core

import com.facebook.AccessToken
import com.facebook.AccessTokenManager

/** The Facebook SDK's access-token manager, under the name TokenRefreshTask gives it. */
typealias TokenRequestHandler = AccessTokenManager

/** Refreshes the current access token, answering [callback] (the manager's public refresh). */
fun TokenRequestHandler.process(callback: AccessToken.AccessTokenRefreshCallback?) =
    refreshCurrentAccessToken(callback)
