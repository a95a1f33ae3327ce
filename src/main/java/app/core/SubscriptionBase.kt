package app.core

/** Base of the subscribers that wait in a channel's queue ([AbstractSubscriber]). */
abstract class SubscriptionBase
