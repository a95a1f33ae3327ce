package app.core

/**
 * Where a signed-in session comes from; [SessionState] holds one beside the token store and the
 * preferences.
 */
interface SessionProvider
