package app.core

/** A connection that tells whether it can be used and can be shut down. */
interface ConnectionManager {
    val isAvailable: Boolean

    fun shutdown()
}
