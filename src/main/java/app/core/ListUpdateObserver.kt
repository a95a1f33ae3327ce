/*
 * On each list update, passes the hasMore flag to the fragment and submits the new list to its
 * adapter.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel

class ListUpdateObserver<T : Any>(private val fragment: FavoritesFragment) : Observer<ListUIModel<T>> {
    override fun onChanged(it: ListUIModel<T>) = with(fragment) {
        setHasMore(it.hasMore)
        adapter.submitList(it.list)
    }
}
