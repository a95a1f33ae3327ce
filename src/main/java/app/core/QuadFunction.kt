/*
 * Interface for a four-argument function. Because invoke is an operator, it can be called as f(a,
 * b, c, d).
 */
package app.core

import kotlin.Function as BaseFunction

interface QuadFunction<P1, P2, P3, P4, R> : BaseFunction<R> {
    operator fun invoke(p0: P1, p1: P2, p2: P3, p3: P4): R
}
