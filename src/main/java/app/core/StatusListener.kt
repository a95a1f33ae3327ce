package app.core

/**
 * Callback for Status updates, with an isEnabled check that the listener exposes.
 */
interface StatusListener {
    fun isEnabled(): Boolean

    fun onStatus(status: Status)
}
