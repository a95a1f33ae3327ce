/*
 * Runs a two-step order rating screen: a ViewPager2 with tabs, a next button below it, and a
 * ViewFlipper that shows the pages as child 1 and the error text as child 2. In the default mode
 * it first asks ProblemWithItemViewModel for compensations and reveals the pages only when the
 * issues stream delivers them; in any other mode the pages show at once. The pages report their
 * input through the LoadCallback methods, which fill fields that the next button reads to send the
 * rating through the view model, sometimes after a compensation sheet. View model streams drive
 * the loading overlay, the error view, the snackbar and closing the screen.
 */
package ru.cynetro.tons.ui.orderrate.problemwithitem

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.core.ActivityProblemWithItemBinding
import app.core.BaseActivity
import app.core.CompensationBottomSheet
import app.core.OrderPagerAdapter
import app.core.ProblemItemObserver
import app.core.ProblemItemSelectListener
import app.core.ProblemWithItemChangeObserver
import app.core.LoadCallback
import app.core.TabConfigurator
import app.core.ViewErrorBinding
import app.core.hide
import app.core.show
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tons.consumer.R
import java.util.HashMap
import java.util.HashSet
import ru.cynetro.tons.data.model.IssueItem

/**
 * Acts as the pages' LoadCallback; the view model comes from viewModels(), so it outlives a
 * configuration change while the plain fields below are rebuilt empty.
 */
class ProblemWIthItemActivity :
    BaseActivity(),
    LoadCallback {
    /**
     * Lazy with no locking; the first access, from setContentView in onCreate, inflates the
     * layout, and every later read reuses that one binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { inflateBinding() }
    val viewModel: ProblemWithItemViewModel by viewModels()
    private var orderPagerAdapter: OrderPagerAdapter? = null
    /**
     * Set from the mode extra in onCreate; DEFAULT_MODE loads compensations before the pages, any
     * other value shows the pages straight away.
     */
    private var mode = DEFAULT_MODE
    /**
     * Replaced whole by each issues event; while it is empty, the next button sends the rating
     * with no compensation instead of opening the sheet.
     */
    private var issueItems = arrayListOf<IssueItem>()
    /**
     * Outer key becomes a rating item and inner key becomes an attribute with its value. Stays
     * null until a page calls onDataLoaded.
     */
    private var productProblems: HashMap<Int, HashMap<Int, Float?>?>? = null
    /**
     * Kept so onStop and onDestroy can dismiss the sheet; a new sheet replaces it on each submit
     * click.
     */
    private var compensationBottomSheet: CompensationBottomSheet? = null
    /**
     * Stays null until onItemsLoaded, and while it is null the next button does not submit.
     */
    private var selectedServices: HashSet<Int>? = null
    private var comment: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The order id falls back to -1 without its extra and travels in the adapter, where the
        // submit click reads it back.
        mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", DEFAULT_MODE)
        val orderId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
        // The adapter has to exist before setupNavigation hands it to the pager.
        orderPagerAdapter = OrderPagerAdapter(orderId, this, mode)
        setupToolbar()
        setupNavigation()
        setupObservers()

        // In the default mode the compensations request starts and the button is hidden until the
        // issues observer shows it; in other modes the pages are switched in here.
        if (mode == DEFAULT_MODE) viewModel.getCompensations()
        else if (binding.viewFlipper.displayedChild != 1) {
            binding.viewFlipper.displayedChild = 1
            binding.tabLayout.show()
            binding.layoutButton.show()
        }
        if (mode == DEFAULT_MODE) binding.layoutButton.hide()
    }

    /**
     * Binds each required view by id in a fixed order, moving missingId forward before each lookup
     * so the first absent view is the one named in the exception. For example, if the toolbar is
     * absent, the lookups up to tabLayout succeed, missingId is R.id.toolbar, and getResourceName
     * gives its full resource name for the message. The root is cast to LinearLayout, so a layout
     * with another root type fails with a ClassCastException instead.
     */
    private fun inflateBinding(): ActivityProblemWithItemBinding {
        val view = layoutInflater.inflate(R.layout.activity_problem_with_item, null, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.appBarLayout
        val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById<View>(view, R.id.buttonNext) as MaterialButton?
            if (buttonNext != null) {
                missingId = R.id.layoutButton
                val layoutButton = ViewBindings.findChildViewById<View>(view, R.id.layoutButton) as FrameLayout?
                if (layoutButton != null) {
                    missingId = R.id.tabLayout
                    val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as TabLayout?
                    if (tabLayout != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            missingId = R.id.viewError
                            val viewError = ViewBindings.findChildViewById<View>(view, R.id.viewError)
                            if (viewError != null) {
                                // The error view gets its own nested binding, whose button and
                                // errorText the screen uses later.
                                val errorBinding = ViewErrorBinding.bind(viewError)
                                missingId = R.id.viewFlipper
                                val viewFlipper =
                                    ViewBindings.findChildViewById<View>(view, R.id.viewFlipper) as ViewFlipper?
                                if (viewFlipper != null) {
                                    missingId = R.id.viewPager
                                    val viewPager =
                                        ViewBindings.findChildViewById<View>(view, R.id.viewPager) as ViewPager2?
                                    if (viewPager != null) {
                                        missingId = R.id.viewPagerHover
                                        val viewPagerHover =
                                            ViewBindings.findChildViewById<View>(view, R.id.viewPagerHover)
                                        if (viewPagerHover != null) {
                                            missingId = R.id.viewProgressBar
                                            val viewProgressBar = ViewBindings.findChildViewById<View>(
                                                view,
                                                R.id.viewProgressBar
                                            ) as ProgressBar?
                                            if (viewProgressBar != null) {
                                                return ActivityProblemWithItemBinding(
                                                    view as LinearLayout,
                                                    appBarLayout,
                                                    buttonNext,
                                                    layoutButton,
                                                    tabLayout,
                                                    toolbar,
                                                    errorBinding,
                                                    viewFlipper,
                                                    viewPager,
                                                    viewPagerHover,
                                                    viewProgressBar
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(R.string.order_rating_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationContentDescription(getString(R.string.back))
            // The back arrow just finishes, with no confirmation and no result set.
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupNavigation() {
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach throws
        // when the ViewPager2 has no adapter; TabConfigurator is the mediator's per-tab strategy.
        binding.viewPager.adapter = orderPagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this)).attach()

        binding.buttonNext.setOnClickListener {

            // On tab 0 the button only advances, without animation. On any later tab it submits,
            // but only after both onDataLoaded and onItemsLoaded have fired. Until
            // then a click does nothing.
            val firstTabSelected = binding.viewPager.currentItem == 0
            if (firstTabSelected) {
                binding.viewPager.setCurrentItem(1, false)
            } else {
                productProblems?.let { problems ->
                    selectedServices?.let { services ->
                        binding.layoutButton.hide()
                        // The button is hidden first so it cannot be pressed again while the
                        // request runs. With no loaded issues, null is sent as the issue. Stars
                        // default to 0 without a grade extra and the order id to -1 if the adapter
                        // is null.
                        val send = { issue: IssueItem? ->
                        viewModel.rateOrder(
                            issue,
                            problems,
                            services,
                            comment,
                            intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_GRADE", 0),
                            orderPagerAdapter?.orderId ?: -1
                        )
                        }
                        // With compensations loaded the customer picks one in their sheet first;
                        // closing the sheet brings the button back.
                        if (issueItems.isEmpty()) send(null) else {
                            // A pick in the sheet goes to ProblemItemSelectListener; only
                            // cancelling the sheet, not dismissing it, runs the listener that
                            // shows the button again.
                            compensationBottomSheet = CompensationBottomSheet(this, ProblemItemSelectListener(this), issueItems).apply {
                                setOnCancelListener { binding.layoutButton.show() }
                                show()
                            }
                        }
                    }
                }
            }
        }
        // Retry in the error view always reloads compensations, even after a failed rating send,
        // since both failures reach ratingError.
        binding.viewError.button.setOnClickListener { viewModel.getCompensations() }
    }

    /**
     * Each call replaces the previous map, so the submit click uses whatever a page reported last.
     */
    override fun onDataLoaded(productProblems: HashMap<Int, HashMap<Int, Float?>?>) {
        this.productProblems = productProblems
    }

    override fun onItemsLoaded(selectedServices: HashSet<Int>, comment: String?) {
        this.selectedServices = selectedServices
        this.comment = comment
    }

    private fun setupObservers() {
        viewModel.run {
            tabVisibility.observe(
                this@ProblemWIthItemActivity,
                Observer { position ->
                    if (position == 0) {
                        binding.tabLayout.show()
                        binding.layoutButton.show()
                    } else {
                        binding.tabLayout.hide()
                        binding.layoutButton.hide()
                    }
                }
            )
            // While a rating request runs, the progress bar and the hover view over the pager show
            // and the button container is disabled; a false event undoes all three.
            ratingLoading.observe(
                this@ProblemWIthItemActivity,
                Observer { event ->
                    event.getContentIfNotHandled()?.let { isLoading ->
                        if (isLoading) {
                            binding.viewProgressBar.show()
                            binding.viewPagerHover.show()
                            binding.layoutButton.isEnabled = false
                        } else {
                            binding.viewProgressBar.hide()
                            binding.viewPagerHover.hide()
                            binding.layoutButton.isEnabled = true
                        }
                    }
                }
            )
            issues.observe(
                this@ProblemWIthItemActivity,
                Observer { event ->
                    event.getContentIfNotHandled()?.let { issueList ->
                        issueItems = ArrayList(issueList)
                        // With the compensations loaded, the pages show with their tabs and button.
                        binding.viewFlipper.displayedChild = 1
                        binding.tabLayout.show()
                        binding.layoutButton.show()
                    }
                }
            )
            // Both a failed compensation load and a failed rating send arrive here, and either one
            // replaces the pages with flipper child 2 carrying the message.
            ratingError.observe(
                this@ProblemWIthItemActivity,
                Observer { event ->
                    event.getContentIfNotHandled()?.let { error ->
                        binding.viewError.errorText.text = error
                        binding.viewFlipper.displayedChild = 2
                    }
                }
            )
            // Messages of the view model (BaseViewModel.errorMessage) show in a snackbar.
            errorMessage.observe(this@ProblemWIthItemActivity, ProblemWithItemChangeObserver<Unit>(this@ProblemWIthItemActivity))
            // Finishes on any closeScreen value; the Event's content is not looked at.
            closeScreen.observe(
                this@ProblemWIthItemActivity,
                Observer { finish() }
            )

            // A sent rating opens the completion screen and returns OK to the rating start.
            ratingSent.observe(this@ProblemWIthItemActivity, ProblemItemObserver(this@ProblemWIthItemActivity))
        }
    }

    /** The binding, as the screen's observers (ProblemActivityObserver, TabVisibilityObserver) name it. */
    fun binding(): ActivityProblemWithItemBinding = binding

    /** The binding, as ProblemItemLoadingObserver names it. */
    val views: ActivityProblemWithItemBinding
        get() = binding

    /** The view model, as ProblemItemSelectListener names it. */
    fun viewModel(): ProblemWithItemViewModel = viewModel

    /** The compensations loaded for the sheet (ProblemItemObserver2 fills it). */
    val problemItems: MutableList<IssueItem>
        get() = issueItems

    /** The compensation sheet while it is open. */
    var problemDialog: CompensationBottomSheet?
        get() = compensationBottomSheet
        set(value) {
            compensationBottomSheet = value
        }

    /** The products' problems the first page reported (onDataLoaded). */
    val problemItem: HashMap<Int, HashMap<Int, Float?>?>?
        get() = productProblems

    /** The comment the second page reported (onItemsLoaded). */
    val problemComment: String?
        get() = comment

    /** The services the second page reported (onItemsLoaded). */
    val problemPhotos: HashSet<Int>?
        get() = selectedServices

    /** Shows a message of the view model in a snackbar. */
    fun showMessage(message: String) = showSnackbar(message)

    override fun onDestroy() {
        // Dismissing here keeps a still-open sheet from outliving the activity's window.
        compensationBottomSheet?.dismiss()
        super.onDestroy()
    }

    override fun onStop() {
        // Checked before dismissing, because dismiss does not run the cancel listener, so the
        // button is restored here by hand for a sheet that was still open.
        if (compensationBottomSheet?.isShowing == true) binding.layoutButton.show()
        compensationBottomSheet?.dismiss()
        super.onStop()
    }

    companion object {
        /**
         * Equals the mode extra's fallback, so an intent without that extra takes the
         * compensation-loading flow.
         */
        const val DEFAULT_MODE = 0
    }
}
