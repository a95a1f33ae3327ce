package app.core

/** Wraps a [Completion] so it can be handed on as one value ([LazyResultProducer]). */
class Wrapper<T>(@JvmField val completion: Completion<T>)
