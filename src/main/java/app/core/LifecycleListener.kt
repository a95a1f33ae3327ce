package app.core

/**
 * Callbacks for when the listened-to lifecycle starts and stops.
 * As the host of the screens opened from the main screen it also takes them back there (onBack).
 */
interface LifecycleListener {

    fun onStart()

    fun onStop()

    fun onBack()

    /** A page of the screen asked to be closed. */
    fun onClosed() {}

    /** The screen's data has come (CredentialsObserver, before it fills the account fields). */
    fun onDataReady() {}
}
