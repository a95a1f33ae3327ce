package app.core

import kotlin.coroutines.Continuation

/**
 * A collector's place in a shared flow (its owner): taken with tryAcquire, given back with clear,
 * which returns the suspended emitters to resume.
 */
abstract class AbstractSlot<F> {
    abstract fun tryAcquire(owner: F): Boolean

    abstract fun clear(owner: F): Array<Continuation<*>?>
}
