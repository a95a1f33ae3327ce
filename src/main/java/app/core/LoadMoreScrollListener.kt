/*
 * Attaches itself to the RecyclerView when built and calls onLoadMore once, during vertical
 * scrolling, the last visible position comes within visibleThreshold of the end. After it fires,
 * hasMore stays false and no further load is requested until reset() is called. The layout manager
 * is captured once at construction; if it is not a LinearLayoutManager, scrolling never triggers a
 * load.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * OnScrollListener that receives a callback when load more threshold is reached
 */
class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val visibleThreshold: Int,
    private val onLoadMore: () -> Unit
) :
    RecyclerView.OnScrollListener() {

    private var previousTotalItemCount = 0
    @Volatile
    private var isReady = true
    private var hasMore = true
    private var layoutManager: LinearLayoutManager? = null

    /** While false, scrolling loads nothing. */
    var enabled = true

    init {
        layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        hasMore = true
        recyclerView.addOnScrollListener(this)
    }

    fun reset() {
        isReady = false
        hasMore = true
        previousTotalItemCount = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lm = layoutManager ?: return
        if (!enabled) return

        // don't care for horizontal scroll
        if (dy == 0) {
            return
        }

        var lastVisibleItemPosition = 0
        val totalItemCount = lm.itemCount
        val loadEndItemsBeforeThatWeConsideReadyForMorePlaceholder = visibleThreshold
        if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        val itemsCount = this.recyclerView.childCount

        if (isReady && hasMore && totalItemCount > previousTotalItemCount) {
            isReady = false
            previousTotalItemCount = totalItemCount
        }
        // For example, with 50 items, 10 attached children and a threshold of 5, it fires once the
        // last visible position reaches 35, since 50 - 10 <= 35 + 5.
        if (!isReady && lastVisibleItemPosition != RecyclerView.NO_POSITION
            && hasMore && totalItemCount - itemsCount <= lastVisibleItemPosition + loadEndItemsBeforeThatWeConsideReadyForMorePlaceholder
        ) {
            hasMore = false
            isReady = true
            onLoadMore.invoke()
        }
    }
}
