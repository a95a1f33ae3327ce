/*
 * Groups a TokenStore, SessionProvider and PreferenceHelper as read-only properties, each assigned
 * once in init.
 */
package app.core

class SessionState(tokenStore: TokenStore, sessionProvider: SessionProvider, preferences: PreferenceHelper) {
    val tokenStore: TokenStore
    val sessionProvider: SessionProvider
    val preferences: PreferenceHelper

    init {
        this.tokenStore = tokenStore
        this.sessionProvider = sessionProvider
        this.preferences = preferences
    }
}
