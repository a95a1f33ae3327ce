package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.databinding.FragmentDepartmentsBinding
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

/**
 * Browse screen showing departments in a three-column grid. One of loading, content or error is
 * visible at a time, driven by the view model.
 */
class DepartmentsFragment : BaseFragment(R.layout.fragment_departments) {

    val viewBinding: FragmentDepartmentsBinding by viewBinding(FragmentDepartmentsBinding::bind)

    val viewModel by viewModels<DepartmentsViewModel>()

    override fun baseViewModel() = viewModel

    override fun isCartVisible() = true

    override fun isCartCounterVisible() = true

    override fun cartCounterBinding() = viewBinding.cartIcon

    override fun screenName() = "Browse"

    /**
     * Lazy and held by the fragment rather than the view, so the adapter and its click handlers
     * outlive view recreation and keep their items.
     */
    val adapter: DepartmentsAdapter by lazy {
        DepartmentsAdapter().apply {
            onSearchClick = SearchScreenAction(this@DepartmentsFragment)
            onScanClick = ShowScanBarcodeReference(this@DepartmentsFragment)
            onCategoryClick = DepartmentsClickAction(this@DepartmentsFragment)
            onBuyAgainClick = BuyItAgainScreenAction(this@DepartmentsFragment)
        }
    }

    override fun refresh() {
        viewModel.loadDepartments()
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the adapter is empty, so returning to the screen keeps the items
        // already shown. refresh() always reloads.
        if (adapter.itemCount == 0) viewModel.loadDepartments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cartIcon.root.setOnClickListener { showCart() }

        val layoutManager = GridLayoutManager(activity, 3)
        // Per-item span sizes come from GridSpanSizeLookup reading this same adapter, out of 3
        // columns.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(adapter)

        with(viewBinding.recyclerViewContent) {
            this.layoutManager = layoutManager
            this.adapter = this@DepartmentsFragment.adapter
        }

        viewBinding.viewError.button.setOnClickListener { refresh() }

        setupCommon()

        viewModel.apply {
            // Bound to viewLifecycleOwner, so these observers stop with the view and are
            // registered again on each onViewCreated.
            loadingState.observe(viewLifecycleOwner, object : Observer<LoadingState> {
                override fun onChanged(loadingState: LoadingState) {
                    // DefaultState leaves the current visibility unchanged.
                    when (loadingState) {
                        is LoadingState.DefaultState -> Unit
                        is LoadingState.Loading -> {
                            showState(VIEW_STATE_LOADING)
                        }
                        is LoadingState.LoadingFinished -> {
                            showState(VIEW_STATE_CONTENT)
                        }
                        is LoadingState.LoadingError -> {
                            showState(VIEW_STATE_ERROR)
                        }
                    }
                }
            })
            items.observe(viewLifecycleOwner, object : Observer<List<ListItem>> {
                override fun onChanged(items: List<ListItem>) {
                    adapter.submitList(items)
                }
            })
            categories.observe(viewLifecycleOwner, object : Observer<List<CategoryV3>> {
                override fun onChanged(categories: List<CategoryV3>) {
                    // toList() gives the adapter its own copy, so later changes to the source list
                    // don't reach it.
                    adapter.categories = categories.toList()
                }
            })
            banners.observe(viewLifecycleOwner, object : Observer<List<MobileBanner>> {
                override fun onChanged(banners: List<MobileBanner>?) {
                    // A null value is ignored and the previous banners stay.
                    if (banners != null) adapter.banners = banners.toList()
                }
            })
            title.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(title: String?) {
                    adapter.title = title
                }
            })
            actions.observe(viewLifecycleOwner, object : Observer<SingleUseValue<ActionResult>> {
                override fun onChanged(actions: SingleUseValue<ActionResult>?) {
                    if (actions != null) {
                        // Only a Success result opens the cart. Other results do nothing.
                        when (actions.contentIfNotHandled) {
                            ActionResult.Success -> {
                                showCart()
                            }
                        }
                    }
                }
            })
            storeFront.observe(viewLifecycleOwner, object : Observer<StoreFront?> {
                override fun onChanged(storeFront: StoreFront?) {
                    // A missing storefront or flag counts as false.
                    adapter.hasStoreName = storeFront?.hasStoreName?:false
                }
            })
        }
    }

    override fun onError(throwable: Throwable) {}

    override fun onProductChanged(product: ProductItem) {}

    /**
     * Any value other than the three constants hides all three views.
     */
    fun showState(state: Int) {
        viewBinding.viewLoading.root.isVisible = state == VIEW_STATE_LOADING
        viewBinding.recyclerViewContent.isVisible = state == VIEW_STATE_CONTENT
        viewBinding.viewError.root.isVisible = state == VIEW_STATE_ERROR
    }

    companion object {
        private const val VIEW_STATE_LOADING = 1
        private const val VIEW_STATE_CONTENT = 2
        private const val VIEW_STATE_ERROR = 3
    }
}
