package app.core

/** The producing side a subscriber is handed ([AbstractSubscriber.subscribe]). */
interface Producer<out E>
