package app.core

/**
 * Created via Builder or defaults; the state reference never changes.
 */
class FormState3 private constructor(val state: MessageReceiptState) {

    constructor(builder: Builder) : this(builder.state)

    constructor() : this(MessageReceiptState())

    /** [state] under the name the receipt's renderer reads it by. */
    val receipt: MessageReceiptState get() = state

    class Builder {
        var state: MessageReceiptState = MessageReceiptState()

        /** [state] under the name the receipt's renderer sets it by. */
        var receipt: MessageReceiptState
            get() = state
            set(value) { state = value }
    }
}
