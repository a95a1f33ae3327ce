package app.core

/** A change a ConnectionStore is told. */
sealed class StoreAction {
    /** The connection now stands at [state]. */
    data class Update(val state: ConnectionState) : StoreAction()
}
