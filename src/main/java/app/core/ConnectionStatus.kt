package app.core

/** The conversation screen's connection to the chat service. */
enum class ConnectionStatus { CONNECTING, CONNECTED, DISCONNECTED }
