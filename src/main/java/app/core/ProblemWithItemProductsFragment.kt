/*
 * Shows an order's items in a list with a header list of issue reasons, loading the items through
 * the view model when the view is created or the error view's button is tapped. Fragment arguments
 * set the order id and mode before any view exists, and the mode picks which set of loaders and
 * handlers launchForResult runs. Reason picker callbacks raise or lower the header counts. The
 * continue action passes the item adapter's collected values to its load callback.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.databinding.FragmentProblemWithItemProductsBinding
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class ProblemWithItemProductsFragment : HiltFragmentBase(R.layout.fragment_problem_with_item_products), ViewProblemsPicker.ProblemsPickerListener {

    var orderId: Int? = null
    var mode: Int = 0
    var adapter: ProblemItemsAdapter2? = null
    var reasonAdapter: IssueReasonAdapter? = null

    companion object {
    }

    val viewBinding: FragmentProblemWithItemProductsBinding by viewBinding(FragmentProblemWithItemProductsBinding::bind)

    private val viewModel: ProblemWithItemProductsViewModel by viewModels()

    override fun onReasonSelected(item: IssueItem, count: Int?, ratio: Float?) {
        // Only the item matters here; count and ratio are ignored.
        reasonAdapter?.increment(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 for a missing key, so orderId stays null only when there are no
        // arguments at all.
        orderId = arguments?.getInt("ru.cynetro.tons.extras.EXTRA_ORDER_ID")
        mode = arguments?.getInt("ru.cynetro.tons.extras.EXTRA_MODE") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the host activity implements LoadCallback.
        adapter = ProblemItemsAdapter2(this, activity as LoadCallback)
        reasonAdapter = IssueReasonAdapter()
        with(viewBinding) {
            // The error view's button retries the same load.
            viewError.button.setOnClickListener { loadItems() }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // Qualified because inside with(recyclerView) a bare adapter would name the
                // RecyclerView's own property.
                adapter = this@ProblemWithItemProductsFragment.adapter
            }
            recyclerViewHeaderReasons.adapter = reasonAdapter
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // register again on the next onViewCreated.
        with(viewModel) {
            productsLoading.observe(viewLifecycleOwner, ProgressDataErrorObserver(this@ProblemWithItemProductsFragment))
            issueItem.observe(viewLifecycleOwner, IssueItemObserver(this@ProblemWithItemProductsFragment))
            problemItems.observe(viewLifecycleOwner, ProblemItemsObserver(this@ProblemWithItemProductsFragment))
            errorEvent.observe(viewLifecycleOwner, ProgressStateObserver(this@ProblemWithItemProductsFragment))
        }

        loadItems()
    }

    override fun onReasonRemoved(problem: IssueItem, count: Int?) {
        reasonAdapter?.apply {
            // Ids with no entry in counts are left untouched.
            if (counts.containsKey(problem.id)) {
                counts[problem.id]?.let { counts[problem.id] = it - 1 }
            }
            notifyDataSetChanged()
        }
    }

    /** Hands the host the problems marked so far on each product, as the next page needs them. */
    fun onContinueClicked() {
        // Does nothing before onViewCreated has built the adapter.
        adapter?.let { it.loadCallback.onDataLoaded(it.valuesById) }
    }

    private fun loadItems() {
        // A null orderId skips the load entirely; the id label lets the handlers below receive the
        // order id itself.
        orderId?.run id@{
            // Mode 0, which is also the default when no mode was passed, uses the first handler
            // set; any other value, such as 1, uses the second set.
            if (mode == 0) {
                viewModel.launchForResult(
                    ProblemWithItemProductsDataContinuation(viewModel, this@id),
                    ProblemItemsBuilder2(viewModel),
                    ProblemWithItemProductsErrorHandler(viewModel),
                    ProblemWithProductsFlagHandler(viewModel),
                    ProblemWithProductsDismissHandler(viewModel)
                )
            } else {
                viewModel.launchForResult(
                    RatingDataCoroutine(viewModel, this@id),
                    ProblemItemsBuilder(viewModel, requireContext()),
                    ProblemWithProductsErrorHandler(viewModel),
                    ProblemProductsSubmitAction(viewModel),
                    ClearProblemFlagAction(viewModel)
                )
            }
        }
    }
}
