package app.core

/** What a chat session was opened with: the JWT the user was logged in to the chat with. */
data class SessionCredentials(val jwt: String)
