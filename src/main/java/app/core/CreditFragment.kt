package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tons.consumer.R
import ru.cynetro.tons.databinding.FragmentCreditBinding
import ru.cynetro.tons.ui.credit.CreditViewModel
import java.math.BigDecimal

class CreditFragment : BaseFragment(R.layout.fragment_credit) {

    private val binding by viewBinding(FragmentCreditBinding::bind)
    private val viewModel by viewModels<CreditViewModel>()

    private var creditAdapter: CreditAdapter? = null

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
        viewModel.loadCredit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opened from the menu, the toolbar uses light colours with dark title; otherwise the
        // colours are inverted.
        binding.toolbar.setBackgroundColor(binding.toolbar.context.color(if (isFromMenu()) R.color.tonsLight else R.color.tonsPrimary))
        binding.toolbar.setNavigationIcon(if (isFromMenu()) R.drawable.ic_menu_home else R.drawable.ic_back)
        binding.toolbar.navigationContentDescription = getString(if (isFromMenu()) R.string.open else R.string.back)
        binding.toolbar.setTitleTextColor(binding.toolbar.context.color(if (isFromMenu()) R.color.tonsBlack else R.color.tonsLight))
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.appBarLayoutShopDepartment.setBackgroundColor(binding.appBarLayoutShopDepartment.context.color(if (isFromMenu()) R.color.tonsLight else R.color.tonsPrimary))

        // A new adapter is made for every view, because the old RecyclerView is gone after view
        // destruction.
        creditAdapter = CreditAdapter()
        binding.recyclerViewContent.adapter = creditAdapter

        binding.viewError.retryButton.setOnClickListener { viewModel.refreshData() }

        // Observers bind to viewLifecycleOwner, so they detach with the view and are re-added in
        // onViewCreated.
        viewModel.openAuth.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(CreditFragmentDirections.actionCreditFragmentToAuthNav())
        })

        viewModel.summary.observe(viewLifecycleOwner, {
            binding.viewRefund.textViewTotal.text = BigDecimal(it.spent).setAmountFormatting()
        })

        // Any result not matched below shows the error view.
        viewModel.result.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Loading -> setViewState(State.LOADING)
                is Result.LoadedAll -> {
                    setViewState(State.CONTENT)
                    // The current credit always comes first, followed by one row per history
                    // entry.
                    creditAdapter?.items = listOf(
                        CreditItemChecked(
                            credit = result.data.credit,
                            selected = false,
                            onItemClick = {
                                findNavController().navigateSafe(
                                    CreditFragmentDirections.actionCreditFragmentToCreditInfoFragment(
                                        creditId = it.id
                                    )
                                )
                            },
                            onCheckChange = { checked, creditId ->

                            }
                        )
                    ) + result.data.creditHistory.map { CreditItemHistory(it) }
                }
                is Result.LoadingListProduct -> setViewState(State.LOADING)
                is Result.ErrorListProduct -> setViewState(State.ERROR)
                else -> setViewState(State.ERROR)
            }
        })
    }

    companion object
}
