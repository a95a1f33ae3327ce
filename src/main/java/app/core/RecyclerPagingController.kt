/*
 * Base activity for paged lists: subclasses supply the RecyclerView, adapter and load action,
 * while this class keeps a load-more listener whose preload count comes from the page size.
 */
package app.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerPagingController : AppUpdateBaseActivity() {
  var defaultPageSize = 16
  var loadMoreListener: LoadMoreScrollListener? = null
  fun setPageSize(pageSize: Int = 16) {
    defaultPageSize = pageSize
    recyclerView().adapter = createAdapter()
    setupLoadMore()
  }

  fun setupLoadMore() {
    val recyclerView = recyclerView()
    val layoutManager = recyclerView.layoutManager
    // Integer division: page size 16 gives 8 linear, or 4 on a 2-span grid.
    val maxPreload = if (layoutManager is GridLayoutManager) defaultPageSize / layoutManager.spanCount / 2 else defaultPageSize / 2
    loadMoreListener = LoadMoreScrollListener(recyclerView, maxPreload) {
      onLoadMore()
    }
  }

  fun setLoadMoreEnabled(enabled: Boolean) {
    loadMoreListener?.let {
      it.reset()
      it.enabled = enabled
    }

    if (!enabled) {
      // Removes every scroll listener on the list, not just the load-more one.
      recyclerView().clearOnScrollListeners()
      loadMoreListener = null
    } else if (loadMoreListener == null) {
      setupLoadMore()
    }
  }

  abstract fun onLoadMore()

  abstract fun recyclerView(): RecyclerView

  abstract fun createAdapter(): RecyclerView.Adapter<*>?
}
