package app.core

/**
 * The block runs inside the constructor, so items are complete once construction returns.
 */
class ListBuilder(block: ListBuilder.() -> Unit) {
    private val items = mutableListOf<ConversationModels>()
    fun getItems() = items
    init {
        this.block()
    }
    fun addItem(itemFactory: () -> ConversationModels) {
        items.add(itemFactory())
    }
    /**
     * A null item adds nothing, and the factory is not called.
     */
    fun <T : Any> addItemIfNotNull(item: T?, itemFactory: (item: T) -> ConversationModels) {
        item?.let { items.add(itemFactory(item)) }
    }

    /** [addItem] under the name the event mappers call it by. */
    fun addAction(itemFactory: () -> ConversationModels) = addItem(itemFactory)

    /** [addItem] and [addItemIfNotNull] under the names MessageEventMapper calls them by. */
    fun add(itemFactory: () -> ConversationModels) = addItem(itemFactory)

    fun <T : Any> addMapped(item: T?, itemFactory: (item: T) -> ConversationModels) = addItemIfNotNull(item, itemFactory)

    /** [addItemIfNotNull] under the name OrderEventsMapper calls it by. */
    fun <T : Any> addEvent(item: T?, itemFactory: (item: T) -> ConversationModels) = addItemIfNotNull(item, itemFactory)

    /** Adds one item for each of [values], in order, made by [itemFactory]. */
    fun <T> map(values: List<T>, itemFactory: (T) -> ConversationModels) {
        values.forEach { items.add(itemFactory(it)) }
    }
}
