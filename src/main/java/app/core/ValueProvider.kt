package app.core

/**
 * value() returns a non-null Any, as its Kotlin type requires.
 */
interface ValueProvider {
  fun count(): Int
  fun value(): Any
}
