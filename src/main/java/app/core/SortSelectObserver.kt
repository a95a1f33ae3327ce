/*
 * Applies a chosen sort type to the search screen. It sets the label, stores the sort in the
 * filters, then reloads the current query.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.ui.search.SearchActivity

internal class SortSelectObserver<T : Any?>(private val activity: SearchActivity) : Observer<T> {
  override fun onChanged(t: T) {
    val sortType = t as SortType
    activity.resultsPending = false
    activity.binding.content.sortText.setText(sortType.strRes)
    // With no filters yet, a new Filters holding only the sort is made.
    activity.filters = activity.filters?.copy(sortType = sortType)
      ?: Filters(sortType = sortType)

    activity.loadResults(activity.currentQuery, false)
  }
}
