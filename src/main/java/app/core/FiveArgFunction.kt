/*
 * A marker for five-input functions returning R; it declares no invoke.
 */
package app.core

import kotlin.Function as TypedFunction

interface FiveArgFunction<in P1, in P2, in P3, in P4, in P5, out R> : TypedFunction<R>
