package app.core

/**
 * A function that takes one argument.
 */
fun interface Transformer<in P1, out R> : Function<R> {
  operator fun invoke(p1: P1): R
}
