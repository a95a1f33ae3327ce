/*
 * Iterates an arithmetic progression from first toward last by step, with emptiness fixed at
 * construction by the step's sign. Iteration stops only when a value equals last exactly, so last
 * must be reachable from first in whole steps.
 */
package app.core

import kotlin.collections.IntIterator as IntIteratorBase

class IntProgressionIterator (
    first: Int,
    last: Int,
    private val step: Int
) : IntIteratorBase() {
    private val finalElement: Int = last
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var nextValue: Int = if (hasNextValue) first else finalElement

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = nextValue
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
