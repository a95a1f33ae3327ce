/*
 * Lets the user pick a sort order for goods in the activity-shared FilterViewModel. The radio
 * group mirrors the model's sortType LiveData. Apply maps the checked button to a SortType, stores
 * it, reloads goods and pops the back stack. Clear resets the group to relevance, deletes the sort
 * type, reloads and pops. Unknown button ids or sort types fall back to relevance.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tons.consumer.R
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.extensions.FragmentViewBindingDelegate
import ru.cynetro.tons.ui.filters.FilterViewModel

class SortingDialogFragment : BaseFragment(R.layout.dialog_fragment_sorting) {

    val viewBinding: DialogFragmentSortingBinding by FragmentViewBindingDelegate(this, DialogFragmentSortingBinding::bind)

    /** The binding as the apply click (o.ViewClickListener kind 7) reads it. */
    val binding: DialogFragmentSortingBinding
        get() = viewBinding

    /** The shared filter view model's lazy, which the apply click reads. */
    @JvmField
    val filterViewModelLazy = activityViewModels<FilterViewModel>()

    /** Closes the sorting screen. */
    fun dismiss() = parentFragmentManager.popBackStack()

    /**
     * Same activity-scoped FilterViewModel as filterViewModelLazy, so both resolve to one instance
     * shared across the activity's screens.
     */
    private val viewModel by activityViewModels<FilterViewModel>()

    /**
     * Inflates the same layout given to the BaseFragment constructor, without attaching it to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_fragment_sorting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnApply.setOnClickListener {
            val st = when (viewBinding.rgGroup.checkedRadioButtonId) {
                R.id.rbRelevance -> SortType.RELEVANCE
                R.id.rbPriceLowest -> SortType.PRICE_LOWEST
                R.id.rbPriceHighest -> SortType.PRICE_HIGHEST
                else -> SortType.RELEVANCE
            }
            // The sort type is stored before loadGoods so the reload uses the new order.
            viewModel.setSortType(st)
            viewModel.loadGoods()
            parentFragmentManager.popBackStack()
        }
        viewBinding.ivBackBtn.setOnClickListener { parentFragmentManager.popBackStack() }
        viewBinding.tvClear.setOnClickListener {
            // Relevance is checked right away rather than waiting for the sortType observer.
            viewBinding.rgGroup.check(R.id.rbRelevance)
            viewModel.deleteSortType()
            viewModel.loadGoods()
            parentFragmentManager.popBackStack()
        }

        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        viewModel.sortType.observe(viewLifecycleOwner) { st ->
            val id = when (st) {
                SortType.RELEVANCE -> R.id.rbRelevance
                SortType.PRICE_LOWEST -> R.id.rbPriceLowest
                SortType.PRICE_HIGHEST -> R.id.rbPriceHighest
                else -> R.id.rbRelevance
            }
            viewBinding.rgGroup.check(id)
        }
    }

    companion object {
        /**
         * Arguments are an empty bundle; nothing in this class reads them.
         */
        fun newInstance(): SortingDialogFragment = SortingDialogFragment().apply {
            arguments = Bundle.EMPTY
        }
    }
}
