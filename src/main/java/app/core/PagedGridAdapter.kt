/*
 * Activity base that pages a RecyclerView. setupLoadMore creates a LoadMoreScrollListener that
 * calls onLoadMore near the end of the list. setHasMore rearms, drops or recreates that listener
 * after each page. updatePageSize sets the adapter again and rebuilds the listener with a
 * threshold from the new size.
 */
package app.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PagedGridAdapter : BaseCartActivity() {

    var loadMoreListener: LoadMoreScrollListener? = null

    var pageSize = 16
    fun updatePageSize(pageSize: Int = 16) {
        this.pageSize = pageSize
        recyclerView().adapter = adapter()
        setupLoadMore()
    }

    fun setupLoadMore(){
        val rv = recyclerView()
        // half a page, counted per span row on grids
        val visibleThreshold = if (rv.layoutManager is GridLayoutManager) {
            // Integer division is used throughout. For example, pageSize 16 on a 2-span grid gives
            // 16/2/2 = 4, and on 3 spans it gives 16/3/2 = 2.
            pageSize / (rv.layoutManager as GridLayoutManager).spanCount / 2
        } else {
            pageSize / 2
        }
        loadMoreListener = LoadMoreScrollListener(rv, visibleThreshold) {
            onLoadMore()
        }

    }
    open fun setHasMore(hasMore: Boolean) {
        // Armed again for the next page; without one the listener is dropped below.
        loadMoreListener?.reset()
        if (!hasMore) {
            // clearOnScrollListeners removes every scroll listener on this RecyclerView, not only
            // the load-more one.
            recyclerView().clearOnScrollListeners()
            loadMoreListener = null
        }
        else if (loadMoreListener == null) {
            setupLoadMore()
        }
    }

    abstract fun recyclerView(): RecyclerView
    abstract fun adapter(): RecyclerView.Adapter<*>
    abstract fun onLoadMore()
}
