/*
 * Shows a store's details screen: it binds the layout by hand, wires the back and retry buttons,
 * links the tabs to the pager, and then starts the store load. The view model's LiveData drives
 * everything after that. Each stream has its own observer, and the observers call back into
 * showState to switch between the progress, data and error views, and use views() and contextColor
 * to fill in the store. Pager pages whose views appear after the data has arrived call
 * onInfoPageShown or onDeliveryTimesPageShown to have the latest store or slots replayed into
 * them.
 */
package ru.cynetro.tons.ui.shopinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.core.ComponentActivityBase
import app.core.LayoutErrorBinding
import app.core.LayoutProgressBinding
import app.core.LayoutToolbarBinding
import app.core.ShopInfoBinding
import app.core.ShopInfoDataStateObserver
import app.core.ShopInfoObserver
import app.core.ShopInfoObserver3
import app.core.ShopInfoStoreObserver
import app.core.ShopInfoTabStrategy
import app.core.ShopInfoViewStateObserver
import app.core.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R

class ShopInfoActivity : ComponentActivityBase() {

    /**
     * Scoped to this activity, so the same instance and its LiveData values are kept across a
     * configuration change; it is created on first access.
     */
    private val viewModel: ShopInfoViewModel by viewModels()
    /** The info page's pager adapter. */
    fun getAdapter(): app.core.TabsPagerAdapter = binding.shopInfoViewPager.adapter as app.core.TabsPagerAdapter

    /**
     * Looks up each required view in a fixed order, and id always holds the view being sought, so
     * the exception names the first one missing. For example, with no shopInfoTabLayout, id is
     * R.id.shopInfoTabLayout when the lookup falls through. With LazyThreadSafetyMode.NONE there
     * is no locking, so the binding must only be touched on the main thread.
     */
    val binding: ShopInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent; the view becomes the content view in onCreate.
        val view = layoutInflater.inflate(R.layout.activity_shop_info, null, false)
        var id = R.id.imageViewStoreBackground
        val imageViewStoreBackground = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewStoreBackground)
        if (imageViewStoreBackground != null) {
            id = R.id.imageViewStoreLayout
            val imageViewStoreLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.imageViewStoreLayout)
            if (imageViewStoreLayout != null) {
                id = R.id.imageViewStoreLogo
                val imageViewStoreLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewStoreLogo)
                if (imageViewStoreLogo != null) {
                    id = R.id.shopInfoTabLayout
                    val shopInfoTabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.shopInfoTabLayout)
                    if (shopInfoTabLayout != null) {
                        id = R.id.shopInfoToolbar
                        val shopInfoToolbar = ViewBindings.findChildViewById<View>(view, R.id.shopInfoToolbar)
                        if (shopInfoToolbar != null) {
                            // The toolbar, error and progress views are included layouts, each
                            // wrapped in its own binding.
                            val toolbarBinding = LayoutToolbarBinding.bind(shopInfoToolbar)
                            id = R.id.shopInfoViewPager
                            val shopInfoViewPager =
                                ViewBindings.findChildViewById<ViewPager2>(view, R.id.shopInfoViewPager)
                            if (shopInfoViewPager != null) {
                                id = R.id.viewData
                                val viewData = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.viewData)
                                if (viewData != null) {
                                    id = R.id.viewError
                                    val viewError = ViewBindings.findChildViewById<View>(view, R.id.viewError)
                                    if (viewError != null) {
                                        val errorBinding = LayoutErrorBinding.bind(viewError)
                                        id = R.id.viewProgress
                                        val viewProgress =
                                            ViewBindings.findChildViewById<View>(view, R.id.viewProgress)
                                        if (viewProgress != null) {
                                            val progressBinding = LayoutProgressBinding.bind(viewProgress)
                                            // The layout's root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            return@lazy ShopInfoBinding(view as LinearLayout, imageViewStoreBackground,
                                                imageViewStoreLayout, imageViewStoreLogo, shopInfoTabLayout,
                                                toolbarBinding, shopInfoViewPager, viewData, errorBinding,
                                                progressBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding is what inflates the layout.
        setContentView(binding.root)
        with(binding) {
            with(shopInfoToolbar.toolbar) {
                setNavigationIcon(R.drawable.ic_back_green)
                navigationContentDescription = getString(R.string.back)
                setNavigationOnClickListener { finish() }
            }
            viewError.buttonRetry.setOnClickListener {
                viewModel.loadStoreInfo()
            }

            val adapter = TabsPagerAdapter(this@ShopInfoActivity)
            shopInfoViewPager.adapter = adapter
            // attach needs the adapter already set on the pager, which is why the adapter is
            // assigned first; ShopInfoTabStrategy sets up each tab as the mediator creates it.
            TabLayoutMediator(shopInfoTabLayout, shopInfoViewPager, ShopInfoTabStrategy(this@ShopInfoActivity)).attach()
            // Keeps one page on each side created, so a neighbouring page's views exist before it
            // is swiped to.
            shopInfoViewPager.offscreenPageLimit = 1

            // Each observer is tied to this activity's lifecycle and gets the latest value
            // whenever the activity becomes started.
            viewModel.viewState.observe(this@ShopInfoActivity, ShopInfoViewStateObserver(this@ShopInfoActivity))
            viewModel.dataState.observe(this@ShopInfoActivity, ShopInfoDataStateObserver(this@ShopInfoActivity))
            viewModel.store.observe(this@ShopInfoActivity, ShopInfoStoreObserver(this@ShopInfoActivity))
            viewModel.slots.observe(this@ShopInfoActivity, ShopInfoObserver(this@ShopInfoActivity))
            viewModel.errorMessage.observe(this@ShopInfoActivity, ShopInfoObserver3(this@ShopInfoActivity))
        }
        // Runs on every onCreate, so a recreated activity loads the store again.
        viewModel.loadStoreInfo()
    }

    // 1 shows the progress, 2 the data, 3 the error view
    fun showState(state: Int) = with(binding) {
        // Exactly one view is visible for 1, 2 or 3; any other value, such as INITIAL_STATE, hides
        // all three.
        viewProgress.root.isVisible = state == 1
        viewData.isVisible = state == 2
        viewError.root.isVisible = state == 3
    }

    /** The observers' names for showState. */
    fun setState(state: Int) = showState(state)

    fun setViewState(state: Int) = showState(state)

    fun handleAction(state: Int) = showState(state)

    /** The views the store is shown in. */
    fun views(): ShopInfoBinding = binding

    /**
     * Resolves the color against this activity's theme.
     */
    fun contextColor(colorRes: Int) = ContextCompat.getColor(this, colorRes)

    /** A page whose views come after the store or its slots arrived shows them then. */
    fun onInfoPageShown() {
        // Does nothing until the store has arrived; once it has, a fresh observer renders it into
        // the now-existing views.
        viewModel.store.value?.let { ShopInfoStoreObserver(this).onChanged(it) }
    }

    fun onDeliveryTimesPageShown() {
        // Same as for the store: when no slots have been loaded yet, the observer registered in
        // onCreate delivers them later.
        viewModel.slots.value?.let { ShopInfoObserver<List<ShopInfoViewModel.DeliveryDay>>(this).onChanged(it) }
    }

    companion object {
        /**
         * Matches none of showState's cases, so it hides all three state views.
         */
        const val INITIAL_STATE = 0
    }
}
