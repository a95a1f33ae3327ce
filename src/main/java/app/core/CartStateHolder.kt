/*
 * Holds a messages divider state read once from a mutable Builder at construction; the no-argument
 * constructor uses a default Builder.
 */
package app.core

public class CartStateHolder constructor(builder: Builder) {

    public val messagesDividerState: MessagesDividerState = builder.messagesDividerState

    public constructor() : this(Builder())

    /**
     * A [CartStateHolder] builder.
     */
    public class Builder {
        public var messagesDividerState: MessagesDividerState = MessagesDividerState()
    }
}
