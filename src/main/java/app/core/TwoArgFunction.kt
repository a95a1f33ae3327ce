package app.core

/**
 * A function that takes two arguments.
 */
interface TwoArgFunction<in P1, in P2, out R> : Function<R> {
  /**
   * Declared as an operator, so instances can be called as f(a, b).
   */
  operator fun invoke(p1: P1, p2: P2): R
}
