/*
 * Shows a list of problem services. onCreate reads the order id and mode from the arguments.
 * onViewCreated builds the adapter and list, connects three view-model streams to observers that
 * receive this fragment, and then starts the first load. The error view's button repeats that
 * load, and the mode decides which coroutine the view model runs.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.databinding.FragmentProblemWithServicesBinding
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel

class ProblemWithServicesFragment : BaseFragment(R.layout.fragment_problem_with_services) {

    val listBinding by viewBinding(FragmentProblemWithServicesBinding::bind)
    private val viewModel by viewModels<ProblemWithItemServicesViewModel>()

    /**
     * Null until onViewCreated creates it; the recycler view is given this same instance.
     */
    var adapter: ProblemItemsAdapter? = null

    var mode = 0

    private var orderId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the id is null only when arguments itself
        // is null.
        orderId = arguments?.getInt("ru.cynetro.tons.extras.EXTRA_ORDER_ID")
        mode = arguments?.getInt("ru.cynetro.tons.extras.EXTRA_MODE") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement LoadCallback, or this cast throws.
        adapter = ProblemItemsAdapter(activity as LoadCallback)

        with(listBinding) {
            viewError.button.setOnClickListener {
                loadItems()
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because a bare adapter here would refer to the
                // recycler view's own property.
                adapter = this@ProblemWithServicesFragment.adapter
            }
        }

        with(viewModel) {
            servicesLoading.observe(viewLifecycleOwner, LoadingStateObserver2(this@ProblemWithServicesFragment))

            serviceItems.observe(viewLifecycleOwner, AdapterListObserver(this@ProblemWithServicesFragment))

            errorEvent.observe(viewLifecycleOwner, LoadingStateObserver(this@ProblemWithServicesFragment))
        }

        loadItems()
    }

    /** The retry button's action (ClickRouter kind 8): repeats the first load. */
    fun onButtonClick() = loadItems()

    // Mode 0 loads the service list; any other mode needs the order id
    private fun loadItems() {
        if (mode == 0) {
            viewModel.handleProblemServicesListItems { viewModel.getServicesCoroutine() }
        } else {
            // With no order id, a non-zero mode loads nothing.
            orderId?.let {
                viewModel.handleProblemServicesListItems { problemServicesRatingCoroutine(viewModel, it) }
            }
        }
    }

    companion object
}
