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
     * Exactly one of loading, content and error is visible after each call; every other state
     * hides all three.
     */
    private fun setViewState(state: State) {
        binding.viewLoading.root.isVisible = state == State.LOADING
        binding.viewContent.isVisible = state == State.CONTENT
        binding.viewError.root.isVisible = state == State.ERROR
    }

    override fun screenName(): String = "Credit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts in onCreate, so it runs once per fragment instance and not again when the
        // view is recreated from the back stack.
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
        binding.toolbar.setNavigationOnClickListener { notifyListenerIfFromMain() }
        binding.appBarLayoutShopDepartment.setBackgroundColor(ContextCompat.getColor(binding.appBarLayoutShopDepartment.context, if (isFromMain()) R.color.tonsLight else R.color.tonsPrimary))

        // A new adapter is made for every view, because the old RecyclerView is gone after view
        // destruction.
        creditAdapter = CreditAdapter()
        binding.recyclerViewContent.adapter = creditAdapter

        binding.viewError.button.setOnClickListener {
            setViewState(State.LOADING)
            viewModel.getCreditSummary()
        }

        setViewState(State.LOADING)

        // Observers bind to viewLifecycleOwner, so they detach with the view and are re-added in
        // onViewCreated. The summary is peeked, not consumed, so a view recreated from the back
        // stack rebuilds its list from the last summary.
        viewModel.creditSummary.observe(viewLifecycleOwner) { event ->
            val summary = event.peekContent()
            setViewState(State.CONTENT)
            creditAdapter?.run {
                // Row types: 0 title, 1 current status, 2 credit, 3 bottom space. The history
                // rows are left out when there are no credits.
                items.clear()
                add(0, R.string.credit_current_credit_status)
                add(1, summary)
                if ((summary.credits?.totalCount ?: 0) > 0) {
                    add(0, R.string.credit_history)
                    summary.credits?.data?.forEach { add(2, it) }
                    add(3, null)
                }
                notifyDataSetChanged()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { setViewState(State.ERROR) }
        }
    }

    companion object
}
