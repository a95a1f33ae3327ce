/*
 * Shows a paged three-column grid of products: onStart clears the adapter, signals progress and
 * requests page 1 from the view model, and scrolling near the end calls onLoadMore, which adds one
 * progress footer and requests the next page. Results come back as LiveData events that observers,
 * each given this activity, turn into calls such as showContent, hideAllStates and updateHasMore.
 * The page counter, the lazily created adapter and the scroll listener built in attach are the
 * state they share.
 */
package ru.cynetro.tons.ui.buyitagain

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.databinding.ActivityBuyItAgainBinding
import app.core.BaseActivity
import app.core.BuyItAgainEmptyObserver
import app.core.BuyItAgainObserver
import app.core.BuyItAgainObserver2
import app.core.BuyItAgainObserver3
import app.core.LoadMoreScrollListener
import app.core.ProductScreenReference
import app.core.ProductListAdapter2
import app.core.emit
import app.core.hide
import app.core.show
import ru.cynetro.tons.data.model.ProgressFooter

class BuyItAgainActivity : BaseActivity() {

    /**
     * Created on first use in onCreate; NONE skips locking, so it must only be read from the main
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBuyItAgainBinding.inflate(layoutInflater)
    }

    val viewModel: BuyItAgainViewModel by viewModels()

    private val spanSizeLookup by lazy {
        BuyItAgainSpanSizeLookup(this)
    }

    /**
     * Last requested page: onStart sets it to 1 and onLoadMore pre-increments it, so the first
     * scroll load asks for page 2.
     */
    @JvmField
    var page = 1

    private var adapterOrNull: ProductListAdapter2? = null

    private var loadMoreListener: LoadMoreScrollListener? = null

    val recyclerView: RecyclerView
        get() = binding.recyclerViewContent

    val adapter: ProductListAdapter2
        get() = adapterOrNull ?: ProductListAdapter2().also { adapterOrNull = it }

    fun onLoadMore() {
        with(adapter) {
            // Append the progress footer only once while the next page is loading
            if (atomicFlag.compareAndSet(false, true)) {
                // Builds a new list from currentList plus the footer instead of changing the shown
                // list in place.
                submitList(currentList + listOf(ProgressFooter))
            }
        }
        viewModel.loadProducts(++page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            recyclerViewContent.layoutManager =
                GridLayoutManager(this@BuyItAgainActivity, SPAN_COUNT).apply {
                    spanSizeLookup = this@BuyItAgainActivity.spanSizeLookup
                }

        }

        adapter.onProductClick = ProductScreenReference(this)
        binding.recyclerViewContent.adapter = adapter
        attach()

        with(binding.viewFilters) {
            root.hide()
        }

        binding.viewEmpty.button.setOnClickListener {
            finish()
        }
        binding.viewError.button.setOnClickListener(o.ViewClickListener(this, 1))

        with(viewModel) {
            loadProductsInProgressEvent.observe(this@BuyItAgainActivity, BuyItAgainObserver3(this@BuyItAgainActivity))
            productsEmptyEvent.observe(this@BuyItAgainActivity, BuyItAgainEmptyObserver(this@BuyItAgainActivity))
            errorEvent.observe(this@BuyItAgainActivity, BuyItAgainObserver(this@BuyItAgainActivity))
            products.observe(this@BuyItAgainActivity, BuyItAgainObserver2(this@BuyItAgainActivity))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the grid is emptied and reloaded from page 1
        // each time.
        adapter.submitList(emptyList())
        viewModel.loadProductsInProgress.emit()
        page = 1
        viewModel.loadProducts(1)
    }

    /**
     * Loads the next page once the grid is scrolled to within half a page (in rows) of its end.
     */
    private fun attach() {
        // With 16 items per page and 3 columns, integer division gives 16 / 3 = 5, then 5 / 2 = 2
        // rows as the threshold.
        loadMoreListener = LoadMoreScrollListener(recyclerView, BuyItAgainViewModel.ITEMS_ON_PAGE / SPAN_COUNT / 2) {
            onLoadMore()
        }
    }

    /**
     * Scrolling keeps loading pages only while the last page said more exist; the listener is
     * reset, as it stops after each load until then.
     */
    fun updateHasMore(hasMore: Boolean) {
        loadMoreListener?.apply {
            reset()
            enabled = hasMore
        }
    }

    /** Shows the product grid alone. */
    fun showContent() {
        hideAllStates()
        recyclerView.show()
    }

    fun hideAllStates() {
        with(binding) {
            viewFilters.root.hide()
            recyclerViewContent.hide()
            viewError.root.hide()
            viewEmpty.root.hide()
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
        const val FIRST_INDEX = 0
    }
}
