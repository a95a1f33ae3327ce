package app.core

/** A screen that shows a short message to the user (SingleUseMessageObserver hands it each one). */
interface MessageHost {
    fun showMessage(message: String)
}
