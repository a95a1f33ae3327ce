/*
 * Holds an optional cached set of three reflected methods, with empty as the set whose three
 * methods are all null.
 */
package app.core

import java.lang.reflect.Method

object MethodCache {
    val empty =
        MethodCache.Methods(
            null,
            null,
            null
        )
    var cache: MethodCache.Methods? = null

    class Methods(val getter: Method?, val setter: Method?, val invoker: Method?)
}
