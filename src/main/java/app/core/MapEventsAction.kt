/*
 * A ListBuilder callback that adds an EventHandler for its entry only when the entry's result is
 * LoadResult.Success.
 */
package app.core

import kotlin.jvm.internal.Lambda

internal class MapEventsAction(
    private val entry: MapResult.Entry
) : Lambda<Unit>(1), (ListBuilder) -> Unit {
    override fun invoke(builder: ListBuilder) {
        if (entry.result is LoadResult.Success) builder.add(EventHandler(entry))
    }
}
