/*
 * A three-argument function type that is also a ResultHolder of its result type.
 */
package app.core

interface TripleFunction<P1, P2, P3, R>: ResultHolder<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
