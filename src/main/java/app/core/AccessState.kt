package app.core

/** How far the conversation kit may go: set up for the app only, or for a user. */
abstract class AccessState(val name: String)
