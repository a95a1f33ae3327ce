package app.core

/** Told each time the conversation kit's connection changes (null before it is known). */
fun interface ConnectionStateListener {
    fun onConnectionStateChanged(state: ConnectionState?)
}
