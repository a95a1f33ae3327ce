package app.core

/** A hand-out-once value under the name some observers give it: the same class as [Event]. */
typealias ConsumableEvent<T> = Event<T>
