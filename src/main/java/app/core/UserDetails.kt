package app.core

/** The chat user's name as the app gives it to the conversation kit. */
data class UserDetails(val givenName: String?, val surname: String?)
