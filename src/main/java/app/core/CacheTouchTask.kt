/*
 * Runnable that stamps a shared cache entry in CacheHolder with startTime. It replaces the entry
 * when the gap since the previous stamp exceeds the configured TTL, and otherwise counts touches
 * that are more than a second apart. A cancellation check through AsyncTaskGuard comes before each
 * of the three nested try levels.
 */
package app.core

import android.content.Context

class CacheTouchTask(
    private val startTime: Long,
    private val tag: String,
    private val context: Context
) : Runnable {
    override fun run() {
        if (AsyncTaskGuard.isCancelled(this)) return
        // ошибка каждого уровня, включая ошибку обработчика, передаётся обработчику уровнем выше
        try {
            if (AsyncTaskGuard.isCancelled(this)) return
            try {
                if (AsyncTaskGuard.isCancelled(this)) return
                try {
                    val lastTimestamp = CacheHolder.entry?.timestamp

                    if (CacheHolder.entry == null) {
                        CacheHolder.entry = CacheEntry(startTime, null)
                        CacheStore.save(tag, null, CacheHolder.key, context)
                    } else if (lastTimestamp != null) {
                        // Example with the default 60 TTL: last 10000 and start 75000 give a delta
                        // of 65000, which is over 60000, so a fresh entry is made; start 12000
                        // gives 2000, so count rises; start 10500 gives 500, so only the timestamp
                        // moves.
                        val delta = startTime - lastTimestamp
                        val limit = (CacheReader.read(AppContext.get())?.ttl ?: 60) * 1000

                        if (delta > limit) {
                            // Flush reads CacheHolder.entry, so it must run before the entry is
                            // replaced below.
                            CacheStore.flush(tag, CacheHolder.entry, CacheHolder.key)
                            CacheStore.save(tag, null, CacheHolder.key, context)
                            CacheHolder.entry = CacheEntry(startTime, null)
                        } else if (delta > 1000) {
                            CacheHolder.entry?.let { it.count++ }
                        }
                    }

                    // An entry that exists but has a null timestamp matches neither branch above
                    // and only gets its timestamp set here.
                    CacheHolder.entry?.timestamp = startTime
                    CacheHolder.entry?.save()
                } catch (e: Throwable) {
                    AsyncTaskGuard.onError(e, this)
                }
            } catch (e: Throwable) {
                AsyncTaskGuard.onError(e, this)
            }
        } catch (e: Throwable) {
            AsyncTaskGuard.onError(e, this)
        }
    }
}
