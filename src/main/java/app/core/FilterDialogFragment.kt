/*
 * Bottom sheet that edits filters on two levels: a list of filters and, for one chosen filter, a
 * page of option checkboxes. selectedFilter records which level is open, and showSelectedFilter
 * switches between them, saving the checks of the page it leaves to the shared activity view model
 * before loading the next. The apply and back buttons step back from a page to the list; on the
 * list, apply commits the filters and closes, while back only closes. The adapter's rows come from
 * the view model's filterRows while that is observed, or from the open filter's options.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.tons.consumer.R
import ru.cynetro.tons.databinding.DialogFragmentFiltersBinding
import ru.cynetro.tons.ui.filters.FilterViewModel

class FilterDialogFragment : HiltBottomSheetFragment() {
    /** Shows the sheet ([show]). */
    fun showIn(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)


    private val viewModel by activityViewModels<FilterViewModel>()
    private val viewBinding by viewBinding(DialogFragmentFiltersBinding::bind)

    /**
     * Null while the list is shown; otherwise it is the filter whose option page is open.
     */
    var selectedFilter: FilterOption2? = null

    /**
     * Built on first use; the adapter gets showSelectedFilter and clearMainFilter as its
     * callbacks.
     */
    private val adapter by lazy {
        FilterAdapter(::showSelectedFilter, viewModel::clearMainFilter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnKeyListener(BackKeyDismissListener(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            rvContent.adapter = adapter

            context?.let { context ->
                UiUtils.getDrawable(context, R.drawable.divider_filters)?.let { divider ->
                    rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
                        it.setDrawable(divider)
                    })
                }
            }

            // On a page, apply only returns to the list, and that step saves the page's checks.
            btnApply.setOnClickListener {
                val selectedFilterValue = selectedFilter
                if (selectedFilterValue == null) {
                    viewModel.applyFilters()
                    dismissAllowingStateLoss()
                } else {
                    showSelectedFilter(null)
                }
            }

            // Back mirrors apply but never commits, hiding the keyboard first.
            ivBackBtn.setOnClickListener {
                UiUtils.hideKeyboard(it.context, it)
                if (selectedFilter == null) {
                    dismissAllowingStateLoss()
                } else {
                    showSelectedFilter(null)
                }
            }

            tvClear.setOnClickListener {
                viewModel.clearAllFilters()
            }

            // Each new row list replaces the adapter's rows and redraws all of them.
            viewModel.filterRows.observe(viewLifecycleOwner) {
                adapter.filters = it
                adapter.notifyDataSetChanged()
            }
        }
        // Apply starts enabled; returning to the list through showSelectedFilter(null) disables
        // it.
        viewModel.setApplyEnabled(true)
    }

    /** Opens a filter's page, or with null the list (SharedClickListener kind 5). */
    fun setArgs(filter: FilterOption2?) = showSelectedFilter(filter)

    fun close() = dismissAllowingStateLoss()

    /** The sheet's view model, as MainFilterPickedRef reads it. */
    fun viewModel(): FilterViewModel = viewModel

    /** Opens the page of a filter's header row ([showSelectedFilter]), as MainFilterPickedRef picks it. */
    fun selectMainFilter(filter: FilterUI) =
        showSelectedFilter(FilterOption2(filter.id, filter.title.orEmpty(), FilterType.FilterWithOptions))

    /**
     * The open page's checks are saved before selectedFilter is replaced, because the save reads
     * the old filter together with the adapter's current checked positions. Position i stands for
     * option i, so with three options checked at 0 and 2, the first and third are picked.
     */
    fun showSelectedFilter(filter: FilterOption2?) {
        // Leaving a filter's page keeps the options checked there.
        selectedFilter?.let { open ->
            viewModel.pickOptions(open, viewModel.optionsOf(open).filterIndexed { i, _ -> adapter.checkedPositions.get(i) })
        }
        selectedFilter = filter
        with(viewBinding) {
            if (filter == null) {
                tvTitle.setText(R.string.filters_title)
                ivBackBtn.setImageResource(R.drawable.ic_close)
                btnApply.setText(R.string.apply_filters)

                viewModel.setApplyEnabled(false)

            } else {
                // This reads the field that was just set, so it is the title of filter.
                tvTitle.setText(selectedFilter?.title)
                ivBackBtn.setImageResource(R.drawable.ic_back)
                btnApply.setText(R.string.apply)
                // The page lists the filter's options as checkboxes, the chosen ones checked.
                val options = viewModel.optionsOf(filter)
                // Position i is checked exactly when option i is, which is the indexing the save
                // step relies on.
                adapter.checkedPositions = SparseBooleanArray().apply { options.forEachIndexed { i, it -> put(i, it.checked) } }
                adapter.filters = options.map { FilterOption2(it.id, it.title.orEmpty(), FilterType.Checkbox) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {

        /**
         * The sheet is created with an empty argument bundle, and the page is chosen afterwards
         * through setArgs or selectMainFilter.
         */
        fun newInstance(): FilterDialogFragment = FilterDialogFragment().apply {
            arguments = Bundle.EMPTY
        }
    }
}
