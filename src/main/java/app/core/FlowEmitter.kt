/*
 * An abstract sink that subtypes implement to receive values by suspending.
 */
package app.core

abstract class FlowEmitter<T> {
  abstract suspend fun emit(value: T)
}
