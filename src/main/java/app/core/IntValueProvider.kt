package app.core

class IntValueProvider(val value: Int) : CreditItemSource{
    /**
     * Always reports item type 1; content() returns the Int value.
     */
    override fun itemType(): Int = 1

    override fun content(): Any = value
}
