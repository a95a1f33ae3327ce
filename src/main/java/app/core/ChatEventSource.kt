package app.core

/** The SDK's EventDispatcher under the name ServiceHolder gives it. */
typealias ChatEventSource = EventDispatcher
