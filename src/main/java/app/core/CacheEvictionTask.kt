/*
 * Drops one cart's entry from the repository cache with the given error code, then removes its
 * pending mark while holding the repository's lock.
 */
package app.core

internal class CacheEvictionTask(ownerName: String, ownerPriority: Boolean, name: String, priority: Boolean, private val cartRepository: CartRepository, private val cartId: Int, private val errorCode: ErrorCode) : NamedOption(name, priority) {
        override fun execute(): Long {
            cartRepository.cache.evict(cartId, errorCode)
            synchronized(cartRepository) {
                cartRepository.pending.remove(cartId)
            }
            return -1L
        }
    }
