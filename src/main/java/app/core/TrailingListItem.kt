package app.core

/** The comment row (view type 1) that closes the service list; it carries no data. */
class TrailingListItem : ValueProvider {
    override fun viewType(): Int = 1

    override fun value(): Any = Unit
}
