package app.core

/**
 * Created via Builder or defaults; the state reference never changes.
 */
class FormState3 private constructor(val state: MessageReceiptState) {

    constructor(builder: Builder) : this(builder.state)

    constructor() : this(MessageReceiptState())

    class Builder {
        var state: MessageReceiptState = MessageReceiptState()
    }
}
