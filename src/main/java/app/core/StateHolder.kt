package app.core

class StateHolder private constructor(val indicator: TypingIndicatorCellState) {
    /**
     * Starts from an existing holder's indicator so it can be replaced before building.
     */
    class Builder(holderState: StateHolder) {
        @JvmField var indicator: TypingIndicatorCellState = holderState.indicator

        /** [indicator], under the name the typing indicator's mapper sets it by. */
        var state: TypingIndicatorCellState
            get() = indicator
            set(value) { indicator = value }
    }

    constructor() : this (indicator = TypingIndicatorCellState())

    constructor(builder: Builder) : this(indicator = builder.indicator)
}
