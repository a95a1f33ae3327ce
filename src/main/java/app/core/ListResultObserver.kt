/*
 * On each list emission, selects the item at the stored position of the selector.
 */
package app.core

class ListResultObserver(val source: ListSelector<Any>, val position: Int) : Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        run {
            // The item is read from source.items rather than from the emitted list; a null from
            // item selects nothing.
            item(source.items, position)?.let { source.select(it) }
        }
    }
}
