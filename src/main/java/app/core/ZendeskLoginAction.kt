package app.core

/** Logs the customer in to support chat with their messenger token (refreshUserData): the chat's JwtEvent. */
typealias ZendeskLoginAction = common.JwtEvent
