package app.core

/**
 * Values are read from the builder once; later reassignments on it are not seen.
 */
internal class ConfigHolder(builder: Builder) {

    internal val state = builder.state
    internal val listener = builder.listener

    /** [state] and [listener] under the names the image cells read them by. */
    internal val imageCellState get() = state
    internal val uriSender get() = listener
    internal val handler get() = listener

    /**
     * Defaults: a fresh ImageCellState and no listener.
     */
    internal constructor() : this(Builder())

    internal class Builder {
        internal var state = ImageCellState()
        internal var listener: ((String) -> Unit)? = null

        /** [state] and [listener] under the names the image cells set them by. */
        internal var imageCellState: ImageCellState
            get() = state
            set(value) { state = value }
        internal var uriSender: ((String) -> Unit)?
            get() = listener
            set(value) { listener = value }
        internal var handler: ((String) -> Unit)?
            get() = listener
            set(value) { listener = value }
    }
}
