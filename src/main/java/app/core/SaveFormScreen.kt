package app.core

/** A form with a save button and its progress bar (SaveProgressObserver); the account page is one. */
interface SaveFormScreen {
    fun binding(): FragmentAccountBinding
}
