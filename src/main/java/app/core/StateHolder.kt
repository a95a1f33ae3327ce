package app.core

class StateHolder private constructor(val indicator: TypingIndicatorCellState) {
    /**
     * Starts from an existing holder's indicator so it can be replaced before building.
     */
    class Builder(holderState: StateHolder) {
        @JvmField var indicator: TypingIndicatorCellState = holderState.indicator
    }

    constructor() : this (indicator = TypingIndicatorCellState())

    constructor(builder: Builder) : this(indicator = builder.indicator)
}
