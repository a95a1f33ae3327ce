package ru.cynetro.tons.ui.possiblereplacements

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.StoreInfo
import app.core.ActivityPossibleReplacementsBinding
import app.core.AppBarBinding
import app.core.BaseActivity
import app.core.EmptyViewBinding
import app.core.ErrorViewBinding
import app.core.LoadMoreScrollListener
import app.core.PriceFormatter
import app.core.ProductsAdapter
import app.core.ProgressViewBinding
import app.core.SearchEventFlow
import app.core.SearchEventsCollector
import app.core.SearchEventsMapper
import app.core.textFlow
import com.tons.consumer.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProgressFooter
import ru.cynetro.tons.data.model.params.ProductListParams

class PossibleReplacementsActivity : BaseActivity() {

    /**
     * Built on first access without locking. Each required child is looked up explicitly, and a
     * missing one fails at once with its resource name.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_possible_replacements, null, false)

        // Error thrown when a required child of the layout is absent
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.appBar)
            ?: throw missingView(view, R.id.appBar)
        val appBar = AppBarBinding.bind(appBarView)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw missingView(view, R.id.recyclerView)
        val emptyView = ViewBindings.findChildViewById<View>(view, R.id.viewEmpty)
            ?: throw missingView(view, R.id.viewEmpty)
        val emptyText = ViewBindings.findChildViewById<AppCompatTextView>(emptyView, R.id.appCompatTextView)
            ?: throw missingView(emptyView, R.id.appCompatTextView)
        val emptyIcon = ViewBindings.findChildViewById<AppCompatImageView>(emptyView, R.id.imageViewEmptyIcon)
            ?: throw missingView(emptyView, R.id.imageViewEmptyIcon)
        val emptyTitle = ViewBindings.findChildViewById<AppCompatTextView>(emptyView, R.id.textViewErrorTitle)
            ?: throw missingView(emptyView, R.id.textViewErrorTitle)
        // The empty view is bound by hand from its three children. Its root must be a
        // ConstraintLayout, or this cast throws.
        val viewEmpty = EmptyViewBinding(emptyView as ConstraintLayout, emptyText, emptyIcon, emptyView, emptyTitle)
        val errorView = ViewBindings.findChildViewById<View>(view, R.id.viewError)
            ?: throw missingView(view, R.id.viewError)
        val viewError = ErrorViewBinding.bind(errorView)
        val progressView = ViewBindings.findChildViewById<View>(view, R.id.viewProgress)
            ?: throw missingView(view, R.id.viewProgress)
        val viewProgress = ProgressViewBinding.bind(progressView)
        // The inflated layout root must be a LinearLayout, or this cast throws.
        ActivityPossibleReplacementsBinding(view as LinearLayout, appBar, recyclerView, viewEmpty, viewError, viewProgress)
    }

    val viewModel: PossibleReplacementsViewModel by viewModels()

    private var productsAdapter: ProductsAdapter? = null

    /** Items asked for per page; the list loads the next page half a page before its end. */
    private var pageSize = 16

    private var loadMoreListener: LoadMoreScrollListener? = null

    enum class State { LOADING, NO_INTERNET_ERROR, FIRST_PAGE_LOADED, FIRST_PAGE_EMPTY }

    fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards, so the RecyclerView and the
     * paging code share one instance.
     */
    fun adapter(): ProductsAdapter {
        var adapter = productsAdapter
        if (adapter == null) {
            adapter = ProductsAdapter(::onProductClick)
            productsAdapter = adapter
        }
        return adapter
    }

    /**
     * Returns the chosen product to the calling screen and closes this one.
     */
    private fun onProductClick(product: Product) {
        setResult(RESULT_OK, Intent().putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT", product))
        finish()
    }

    /**
     * LOADING drops the current items and NO_INTERNET_ERROR resets paging. Exactly one of the four
     * views is left visible for any state.
     */
    /** The state by its number, as the screen's observers name it: 1 loading, 2 error, 3 list, 4 empty. */
    fun showState(state: Int) = showState(State.values()[state - 1])

    /** A new listing starts (1, loading): the list is emptied and the progress shown. */
    fun refresh(state: Int) = showState(state)

    fun showState(state: State) {
        when (state) {
            State.LOADING -> {
                val adapter = adapter()
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
            State.NO_INTERNET_ERROR -> loadMoreListener?.reset()
            State.FIRST_PAGE_LOADED, State.FIRST_PAGE_EMPTY -> {
                // no work to be done
            }
        }

        binding.viewProgress.root.isVisible = state == State.LOADING
        binding.recyclerView.isVisible = state == State.FIRST_PAGE_LOADED
        binding.viewError.root.isVisible = state == State.NO_INTERNET_ERROR
        (binding.viewEmpty.root as View).isVisible = state == State.FIRST_PAGE_EMPTY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Keep this equal to the pageSize in the first-page params below, so paging and the first
        // request agree.
        pageSize = 16
        recyclerView().layoutManager = LinearLayoutManager(this)
        recyclerView().adapter = adapter()
        loadMoreListener = LoadMoreScrollListener(recyclerView(), pageSize / 2) { loadMore() }

        // params
        val productId = intent.getIntExtra("ru.cynetro.tons.extras.PRODUCT_ID", 0)
        // A missing store id gives -1.
        val storeId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", -1)
        // A missing category id gives 0, which becomes null so the request carries no category.
        val categoryId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", 0)
        // The price comes in as a string and is converted to a decimal before it goes into the
        // params.
        val price = PriceFormatter.parsePrice(intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_PRICE"))
        val params = ProductListParams(
            productId = productId,
            storeId = if (storeId != -1) storeId else StoreInfo(this).loadStoreId(),
            categoryId = if (categoryId == 0) null else categoryId,
            price = price,
            pageNumber = 1,
            pageSize = 16
        )

        // toolbar
        binding.appBar.toolbar
            .run {
                setTitle(R.string.possible_replacements_title)
                setNavigationIcon(R.drawable.ic_back_green)
                navigationContentDescription = getString(R.string.back)
                setNavigationOnClickListener { finish() }

                inflateMenu(R.menu.menu_search)
                val search = menu.findItem(R.id.action_search)
                val searchView = (search.actionView as SearchView)

                // Closing the search goes back to the list the screen opened with.
                searchView.setOnCloseListener {
                    viewModel.searchProducts(params)
                    false
                }

                // query changes are debounced before they reach the view model
                val model = viewModel
                // Each query change is held until 2000 ms pass with no newer text, so typing sends
                // one search, not one per keystroke.
                // Queries shorter than three characters or equal to the current one are dropped.
                val searchEvents = SearchEventsMapper(SearchEventFlow(searchView.textFlow().debounce(2000L), model), model)
                searchEvents.onEach(SearchEventsCollector(model)).launchIn(this@PossibleReplacementsActivity.lifecycleScope)
            }

        // Retry asks for the first page of the last listing again.
        binding.viewError.buttonRetry.setOnClickListener { viewModel.retry() }

        // init data
        viewModel.initialParams = params

        // load data
        viewModel.searchProducts(params)

        // These observers are registered after the first search call. LiveData hands its latest
        // value to an observer when it becomes active, so events set during that call are still
        // delivered.
        viewModel.progressEventData.observe(this, app.core.PossibleReplacementsObserver2<Unit>(this))
        viewModel.productsResultData.observe(this, app.core.PossibleReplacementsObserver3<Unit>(this))
        viewModel.resetEventData.observe(this) { it.take()?.let { showState(State.NO_INTERNET_ERROR) } }
        viewModel.emptyEventData.observe(this, app.core.PossibleReplacementsObserver<app.core.SingleUseValue<Unit>>(this))
    }

    /** The adapter as PossibleReplacementsObserver3 names it ([adapter]). */
    fun productsAdapter(): ProductsAdapter = adapter()

    /** The state by its place in [State] (2, the list), as PossibleReplacementsObserver3 names it. */
    fun setStep(step: Int) = showState(State.values()[step])

    /** Whether a next page is asked for near the end of the list. */
    fun setFlag(hasMore: Boolean) {
        loadMoreListener?.enabled = hasMore
    }

    private fun loadMore() {
        val adapter = adapter()
        // compareAndSet adds the progress footer only once, even if loadMore fires again before
        // the footer is removed.
        if (adapter.pendingRemoval.compareAndSet(false, true)) {
            adapter.items.add(ProgressFooter)
            adapter.notifyItemInserted(adapter.items.lastIndex)
        }

        // The next page is requested only while the last page gave a link to it.
        viewModel.loadNextPage()
    }
}
