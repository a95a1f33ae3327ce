/*
 * Shows the store brands as a list and switches between a loading shimmer, the list and an error
 * view by the view model's screen state. onCreate reads the lazily built binding to set the
 * content, then wires the toolbar's back action, the list adapter and the error view's retry
 * button. It then subscribes to the view model's close, state, brand and error LiveData before
 * starting the first load. The brand list and error messages go to the observer objects; showState
 * only toggles the three panels' visibility.
 */
package ru.cynetro.tons.ui.selectstorebrand

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.AppBarBinding
import app.core.BaseActivity
import app.core.LoadingBinding
import app.core.SelectStoreBrandBinding
import app.core.StoreBrandAdapter
import app.core.StoreBrandObserver
import app.core.StoreBrandObserver2
import app.core.StoreBrandPickedHandler
import app.core.StoreBrandsLoadedObserver
import app.core.Event
import app.core.ViewErrorBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.tons.consumer.R

class SelectStoreBrandActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread.
     * The layout is inflated without a parent, and each required child is looked up in turn, with
     * id updated before each lookup so a failure can name the missing view.
     */
    val binding: SelectStoreBrandBinding by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_select_store_brand, null, false)
        // id of the view currently being looked up, reported if it is missing
        var id = R.id.appBar
        val appBar = root.findViewById<View>(id)
        if (appBar != null) {
            val appBarBinding = AppBarBinding.bind(appBar)
            id = R.id.recyclerViewContent
            val recyclerViewContent = root.findViewById<RecyclerView>(id)
            if (recyclerViewContent != null) {
                id = R.id.viewError
                val viewError = root.findViewById<View>(id)
                if (viewError != null) {
                    val viewErrorBinding = ViewErrorBinding.bind(viewError)
                    id = R.id.viewLoading
                    val viewLoading = root.findViewById<View>(id)
                    if (viewLoading != null) {
                        return@lazy SelectStoreBrandBinding(
                            root as LinearLayout,
                            appBarBinding,
                            recyclerViewContent,
                            viewErrorBinding,
                            LoadingBinding(viewLoading as ShimmerFrameLayout)
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id. For example, if
        // viewLoading is absent, the message names R.id.viewLoading's resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
    /**
     * Null until onCreate creates it with a pick handler bound to this activity.
     */
    var adapter: StoreBrandAdapter? = null

    /** The screen's views, as StoreBrandsLoadedObserver takes them. */
    fun binding() = binding

    /** A message in the screen's snackbar. */
    fun showMessage(message: String) = showSnackbar(message)
    val viewModel: SelectStoreBrandViewModel by viewModels()
    /** The view model under the name ClickDispatcher5 kind 13 reads. */
    val presenter: SelectStoreBrandViewModel get() = viewModel

    /** Shows a state ([showState]), as StoreBrandObserver2 sets it once the brands came. */
    fun setState(state: Int) = showState(state)

    // 1 - loading, 2 - content, 3 - error
    fun showState(state: Int) {

        // Each panel is visible only for its own value: 2 shows just the list, and 0 or any value
        // outside 1–3 hides all three.
        binding.viewLoading.root.isVisible = state == 1
        binding.recyclerViewContent.isVisible = state == 2
        binding.viewError.root.isVisible = state == 3

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding triggers the inflation and lookups above, so a missing view
        // fails here.
        setContentView(binding.root)
        with(binding.appBar.toolbar) {
            title = getString(R.string.select_store_brands_title)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.close)
            setNavigationOnClickListener { onBackPressed() }
        }
        adapter = StoreBrandAdapter(StoreBrandPickedHandler(this))
        binding.recyclerViewContent.adapter = adapter
        // The retry button runs the same load as onCreate, so a failed load can be tried again.
        binding.viewError.button.setOnClickListener {
            viewModel.getAllStoreBrandsData()
        }
        // The activity finishes only when getContentIfNotHandled returns non-null content.
        viewModel.closeEvent.observe(this) { it.getContentIfNotHandled()?.let { finish() } }
        viewModel.screenState.observe(this) { showState(it) }
        viewModel.storeBrands.observe(this, StoreBrandObserver2<Unit>(this))
        // A failure's message is shown over the list.
        viewModel.errorMessage.observe(this, StoreBrandsLoadedObserver<Event<String>>(this))
        // The load is started after every observer is registered, so the states and data it posts
        // reach this screen.
        viewModel.getAllStoreBrandsData()
    }
}
