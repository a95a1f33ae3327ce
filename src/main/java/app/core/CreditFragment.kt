/*
 * Shows a credit summary as a list, switching between loading, content and error views. onCreate
 * asks CreditViewModel for the summary once. onViewCreated styles the toolbar by isFromMain,
 * creates the list adapter, shows loading and observes the view model's summary and error, passing
 * this fragment to each observer. Those observers drive the screen through the public state
 * setters and the adapter getter, and the error view's button shows loading and asks again.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.tons.consumer.R
import ru.cynetro.tons.databinding.FragmentCreditBinding
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.credit.CreditViewModel

class CreditFragment : BaseFragment3(R.layout.fragment_credit) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditBinding::bind)
    val viewModel by viewModels<CreditViewModel>()

    private var creditAdapter: CreditAdapter? = null

    private enum class State { LOADING, CONTENT, ERROR }

    /**
     * Each view is visible only for its own state, so exactly one of the three shows at a time.
     */
    private fun setViewState(state: State) {
        binding.viewLoading.root.isVisible = state == State.LOADING
        binding.viewContent.isVisible = state == State.CONTENT
        binding.viewError.root.isVisible = state == State.ERROR
    }

    override fun screenName(): String = "Credit"

    /** The list's adapter, which CreditSummaryObserver2 fills. */
    val adapter: CreditAdapter?
        get() = creditAdapter

    /** Hides loading, content and error alike, before one of them is shown again. */
    fun resetState() {
        binding.viewLoading.root.isVisible = false
        binding.viewContent.isVisible = false
        binding.viewError.root.isVisible = false
    }

    /** The state shown by its index: 0 loading, 1 error, 2 content. */
    var displayedChild: Int = 0
        set(value) {
            field = value
            // Only 0 and 2 have their own states; 1 and any other value, such as 5 or -1, show the
            // error view.
            setViewState(when (value) { 0 -> State.LOADING; 2 -> State.CONTENT; else -> State.ERROR })
        }

    /** Shows the state of that index (see displayedChild); EventObserver shows the error with 1. */
    fun updateState(state: Int) {
        displayedChild = state
    }

    /** The same, as ResultObserver2 names it. */
    fun showState(state: Int) = updateState(state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request is made in onCreate, which runs once per fragment instance rather than each
        // time the view is recreated.
        viewModel.getCreditSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opened from the main screen, the toolbar uses light colours with dark title; otherwise the
        // colours are inverted.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(binding.toolbar.context, if (isFromMain()) R.color.tonsLight else R.color.tonsPrimary))
        binding.toolbar.setNavigationIcon(if (isFromMain()) R.drawable.ic_menu_home else R.drawable.ic_back)
        binding.toolbar.navigationContentDescription = getString(if (isFromMain()) R.string.open else R.string.back)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(binding.toolbar.context, if (isFromMain()) R.color.tonsBlack else R.color.tonsLight))
        binding.toolbar.setNavigationOnClickListener(o.ViewClickListener(this, 4))
        binding.appBarLayoutShopDepartment.setBackgroundColor(ContextCompat.getColor(binding.appBarLayoutShopDepartment.context, if (isFromMain()) R.color.tonsLight else R.color.tonsPrimary))

        // A new adapter is made for each new view; until this runs, adapter returns null.
        creditAdapter = CreditAdapter()
        binding.recyclerViewContent.adapter = creditAdapter

        binding.viewError.button.setOnClickListener {
            // Shows loading directly, without going through displayedChild.
            setViewState(State.LOADING)
            viewModel.getCreditSummary()
        }

        // Loading is the starting state until an observer reports a result or an error.
        setViewState(State.LOADING)

        // The observers are bound to viewLifecycleOwner, so they stop with the view that binding
        // refers to.
        viewModel.creditSummary.observe(viewLifecycleOwner, CreditSummaryObserver2<Unit>(this))

        viewModel.error.observe(viewLifecycleOwner, EventObserver<Unit>(this))
    }

    companion object
}
