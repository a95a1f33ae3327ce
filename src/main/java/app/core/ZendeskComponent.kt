package app.core

import javax.inject.Provider

/** The support-chat SDK's services its handlers ask for: the dispatcher of its events to the app. */
class ZendeskComponent(val eventDispatcherProvider: Provider<EventDispatcher>)
