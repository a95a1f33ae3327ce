package app.core

/** The connection a handshake's chain is checked for: its [ChainConfig] names the host ([ComputedValueSupplier]). */
class ChainContext(val config: ChainConfig)
