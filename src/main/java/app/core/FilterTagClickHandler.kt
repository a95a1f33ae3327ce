/*
 * Passes a tapped filter tag on to the holder's onTagClick callback, and does nothing when no
 * callback is set.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

internal class FilterTagClickHandler(private val holder: FilterTagsViewHolder) : Function1<StoreFrontFilterTag, Unit> {
    override fun invoke(tag: StoreFrontFilterTag) {
        holder.onTagClick?.invoke(tag)
    }
}
