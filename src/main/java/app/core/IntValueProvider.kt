package app.core

class IntValueProvider(val value: Int) : CreditItemSource{
    /**
     * Always reports item type 1; data is the Int value.
     */
    override val viewType: Int = 1

    override val data: Any = value
}
