package app.core

/**
 * Takes the builder's values once, at construction. Later edits to that builder do not reach this
 * instance.
 */
public class TextCellRendering(builder: Builder = Builder()) {
    public val onCellClicked: (String) -> Unit = builder.onCellClicked
    public val onLinkClicked: ((String) -> Unit)? = builder.onLinkClicked

    public val state: TextCellState = builder.state

    /** What a long press's "copy" does with the cell's text. */
    public val copyCallback: (String) -> Unit = builder.copyCallback

    /** A builder holding every value of this rendering. */
    public fun toBuilder(): Builder =
        builder().also {
            it.onLinkClicked = onLinkClicked
            it.copyCallback = copyCallback
        }

    /**
     * Copies only onCellClicked and state, so onLinkClicked is null in the returned builder.
     */
    public fun builder(): Builder =
        Builder().also {
            it.onCellClicked = onCellClicked
            it.state = state
        }

    public class Builder {
        /**
         * The default handler logs a warning, which keeps onCellClicked non-nullable.
         */
        public var onCellClicked: (String) -> Unit = {
            Logger.warn(
                "TextCellRendering",
                "TextCellRendering#onCellClicked == null"
            )
        }
        public var onLinkClicked: ((String) -> Unit)? = null
        public var state: TextCellState = TextCellState()
        public var copyCallback: (String) -> Unit = {}

        /** A tap on the cell, under the name the message cells set it by. */
        public var onSelect: (String) -> Unit
            get() = onCellClicked
            set(value) { onCellClicked = value }

        /** [updateState] under the name the message cells bind their state by. */
        public fun setBinder(stateUpdate: (TextCellState) -> TextCellState): Builder = updateState(stateUpdate)

        /**
         * Replaces state with stateUpdate applied to the current state, and returns this for
         * chaining.
         */
        public fun updateState(stateUpdate: (TextCellState) -> TextCellState): Builder =
            this.apply { state = stateUpdate(state) }
    }
}
