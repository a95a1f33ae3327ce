/*
 * Base for grid screens that load more items on scroll. Subclasses supply the RecyclerView,
 * adapter, screen name and onLoadMore. setPaginationEnabled builds or drops a
 * LoadMoreScrollListener whose threshold comes from pageSize and the grid's span count. On attach,
 * a screen view is sent to analytics when the screen name is non-empty.
 */
package app.core

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for screens with a RecyclerView that loads more items on scroll.
 */
abstract class GridPaginationFragment(@LayoutRes layoutId: Int) : BaseFragment3(layoutId) {

    var pageSize: Int = 16

    var loadMoreListener: LoadMoreScrollListener? = null

    abstract fun recyclerView(): RecyclerView

    abstract fun adapter(): RecyclerView.Adapter<*>

    abstract override fun screenName(): String

    abstract fun onLoadMore()

    /**
     * Any existing listener is reset before it is toggled. Disabling removes every scroll listener
     * on the view, not only this one, and drops the reference, so the next enable builds a fresh
     * listener.
     */
    open fun setPaginationEnabled(enabled: Boolean) {
        loadMoreListener?.let { listener ->
            listener.reset()
            listener.enabled = enabled
        }
        if (!enabled) {
            recyclerView().clearOnScrollListeners()
            loadMoreListener = null
        } else if (loadMoreListener == null) {
            attachLoadMoreListener()
        }
    }

    fun attachLoadMoreListener() {
        val view = recyclerView()
        // Example: pageSize 16 with a 4-span grid gives 4, so the threshold is 2. A layout manager
        // that is not a GridLayoutManager, or none at all, falls back to pageSize, so the
        // threshold is 8.
        val spanCount = view.layoutManager?.let {
            (it as? GridLayoutManager)?.spanCount?.let { pageSize / it }
        } ?: pageSize
        loadMoreListener = LoadMoreScrollListener(view, spanCount / 2) {
            onLoadMore()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (screenName().isNotEmpty()) {
            val name = screenName()
            val params = arrayOf<Pair<String, Any>>()
            val properties = AnalyticsProperties()
            for (param in params) {
                properties.put(param.first, param.second.toString())
            }
            // Nothing is sent when AnalyticsTracker.analytics is null.
            AnalyticsTracker.analytics?.screen(null, name, properties, null)
        }
    }
}
