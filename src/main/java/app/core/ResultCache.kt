/*
 * Process-wide concurrent map of cache entries keyed by string, held in a singleton.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

object ResultCache {
    val cache = ConcurrentHashMap<String, CacheEntry>()
}
