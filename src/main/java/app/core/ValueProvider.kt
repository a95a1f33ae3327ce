package app.core

/**
 * A list row: viewType() picks the row kind, and value() returns a non-null Any, as its Kotlin
 * type requires.
 */
interface ValueProvider {
  fun viewType(): Int
  fun value(): Any
}
