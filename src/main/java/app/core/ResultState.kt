/*
 * Holds six named Symbol constants, each created once with the object and shared by every
 * reference.
 */
package app.core


object ResultState {
    val EMPTY = Symbol("EMPTY")
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")
    val OFFER_FAILED = Symbol("OFFER_FAILED")
    val POLL_FAILED = Symbol("POLL_FAILED")
    val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")
    val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")
}
