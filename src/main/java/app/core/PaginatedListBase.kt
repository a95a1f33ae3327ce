/*
 * Fragment base that builds a LoadMoreScrollListener calling the subclass's loadMore. Its
 * threshold is derived from pageSize, and setLoadMoreEnabled switches the listener on or off.
 */
package app.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginatedListBase(resId: Int) : BaseCartFragment(resId) {
    protected var pageSize: Int = 16

    protected var loadMoreListener: LoadMoreScrollListener? = null

    protected abstract fun loadMore()
    protected abstract fun recyclerView(): RecyclerView

    protected fun attachLoadMoreListener() {
        val rv = recyclerView()
        val lm = rv.layoutManager
        // Grid layouts divide the threshold by the number of columns
        val threshold = lm?.let {
            if (it is GridLayoutManager) {
                // Integer division: with pageSize 16, two columns give 4 and three columns give
                // 16/3=5 then 2; a linear list gives 8.
                pageSize / it.spanCount / 2
            } else {
                pageSize / 2
            }
        } ?: pageSize / 2

        loadMoreListener = LoadMoreScrollListener(rv, threshold) { loadMore() }
    }

    protected open fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreListener?.let {
            it.reset()
            it.enabled = enabled
        }
        if (!enabled) {
            // Removes every scroll listener on the view, not only this one; dropping the reference
            // makes a later enable build a fresh listener.
            recyclerView().clearOnScrollListeners()
            loadMoreListener = null
        } else if (loadMoreListener == null) {
            attachLoadMoreListener()
        }
    }
}
