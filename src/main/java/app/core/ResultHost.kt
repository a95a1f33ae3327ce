package app.core

/** A screen that shows a state by its number (ResultObserver5); the order history's page is one. */
interface ResultHost {
    fun handleResult(state: Int)
}
