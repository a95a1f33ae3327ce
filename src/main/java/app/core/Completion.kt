package app.core

/** A result that completes with a value of type [T] ([LazyResultProducer]). */
interface Completion<T>
