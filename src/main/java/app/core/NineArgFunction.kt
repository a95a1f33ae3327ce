/*
 * Marker type for nine-parameter functions returning R, extending Function through the
 * ResultHolder alias.
 */
package app.core

import kotlin.Function as ResultHolder

interface NineArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> :
    ResultHolder<R>
