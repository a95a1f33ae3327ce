package app.core

/**
 * Callbacks for when the listened-to lifecycle starts and stops.
 */
interface LifecycleListener {

    fun onStart()

    fun onStop()
}
