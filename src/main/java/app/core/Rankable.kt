/*
 * Orders steps by the rank of the operation each one finds; toString gives the class name and
 * identity hash.
 */
package app.core

import app.core.ConsensusValue as SequencedOperation

internal abstract class Rankable {
  abstract fun findOperation(): SequencedOperation<*>?

  abstract fun process(input: Any?): Any?

  fun isRankedBefore(other: Rankable): Boolean {
    // If either side has no operation, the result is false in both directions.
    val one = findOperation() ?: return false
    val two = other.findOperation() ?: return false
    return one.rank < two.rank
  }

  override fun toString(): String {
    return "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
  }
}
