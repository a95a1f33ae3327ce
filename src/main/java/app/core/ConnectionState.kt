/*
 * Declares four connection states, two of them for a realtime stage.
 */
package app.core

enum class ConnectionState {
    DISCONNECTED,
    CONNECTED,
    CONNECTING_REALTIME,
    CONNECTED_REALTIME;
}
