/*
 * Adds a product state item for the found result, then an event for its type.
 */
package app.core

class OrderEventsMapper(private val found: ClamResult.Found) : (ListBuilder) -> Unit {
    override fun invoke(builder: ListBuilder) {
        builder.add(ProductStateFactory(found))
        builder.addEvent(found.eventType, DefaultEventMapper)
    }
}
