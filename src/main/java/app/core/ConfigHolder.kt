package app.core

/**
 * Values are read from the builder once; later reassignments on it are not seen.
 */
internal class ConfigHolder(builder: Builder) {

    internal val state = builder.state
    internal val listener = builder.listener

    /**
     * Defaults: a fresh ImageCellState and no listener.
     */
    internal constructor() : this(Builder())

    internal class Builder {
        internal var state = ImageCellState()
        internal var listener: ((String) -> Unit)? = null
    }
}
