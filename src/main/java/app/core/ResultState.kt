package app.core

import app.core.mc4

object ResultState {
    /**
     * Each state is created once, when this object is first accessed.
     */
    val EMPTY = mc4("EMPTY")
    val OFFER_SUCCESS = mc4("OFFER_SUCCESS")
    val OFFER_FAILED = mc4("OFFER_FAILED")
    val POLL_FAILED = mc4("POLL_FAILED")
    val ENQUEUE_FAILED = mc4("ENQUEUE_FAILED")
    val ON_CLOSE_HANDLER_INVOKED = mc4("ON_CLOSE_HANDLER_INVOKED")
}
