package app.core

/**
 * Host of the fragments opened from the main screen; takes them back to it.
 */
interface MainScreenListener {
    fun onBack()
}
