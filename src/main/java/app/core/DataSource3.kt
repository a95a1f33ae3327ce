/*
 * Lists four sources, memory cache through network, that a value can come from.
 */
package app.core

enum class DataSource3 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
