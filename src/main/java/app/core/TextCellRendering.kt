package app.core

/**
 * Takes the builder's values once, at construction. Later edits to that builder do not reach this
 * instance.
 */
public class TextCellRendering(builder: Builder = Builder()) {
    public val onCellClicked: (String) -> Unit = builder.onCellClicked
    public val onLinkClicked: ((String) -> Unit)? = builder.onLinkClicked

    public val state: TextCellState = builder.state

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

        /**
         * Replaces state with stateUpdate applied to the current state, and returns this for
         * chaining.
         */
        public fun updateState(stateUpdate: (TextCellState) -> TextCellState): Builder =
            this.apply { state = stateUpdate(state) }
    }
}
