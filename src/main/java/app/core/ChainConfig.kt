package app.core

/** The host a connection's certificates must be valid for ([ChainContext]). */
class ChainConfig(val hostname: String)
