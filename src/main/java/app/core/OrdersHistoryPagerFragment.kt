/*
 * Shows one group of the order history as a list with pull to refresh, switching between progress,
 * list, error and empty views. The group is read from the EXTRA_STATUS argument in onCreate.
 * onViewCreated builds the adapter, attaches the observers to the view model's live data and
 * starts the first load. The observers call back into handleResult or selectTab, and both of these
 * go to showState. Tapping an order opens its detail screen for a result, and the parent fragment
 * is held as the tabs listener from onActivityCreated until onDetach.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.databinding.FragmentPagerOrdersHistoryBinding
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel

class OrdersHistoryPagerFragment : BaseFragment(R.layout.fragment_pager_orders_history),
    OrderHistoryAdapter.OrderClickListener, ResultHost {

    interface ShowTabsListener {
        fun onTabsShown()
        fun onTabsHidden()

        /** A page found cancelled orders (ResultObserver6): the tabs show. */
        fun onNotified() = onTabsShown()
    }

    var listener: ShowTabsListener? = null

    private val viewBinding by viewBinding(FragmentPagerOrdersHistoryBinding::bind)

    val viewModel by viewModels<OrdersHistoryViewModel>()

    lateinit var ordersHistoryAdapter: OrderHistoryAdapter
    lateinit var orderStatus: Order.OrderGroups

    override fun onOrderClick(order: OrderInList) {
        // Orders without an id are ignored, and the id is narrowed to Int for the detail intent.
        val orderId = order.id?.toInt() ?: return
        activity?.apply {
            // The request goes through the host activity, so the result comes back to the activity
            // and not to this fragment.
            startActivityForResult(
                OrderDetailActivity.newIntent(
                    this@OrdersHistoryPagerFragment.requireContext(),
                    orderId,
                    order.store?.name
                ),
                RESULT_ORDER_STATUS_CHANGED
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if there is no parent fragment or if the parent does not implement
        // ShowTabsListener.
        listener = parentFragment as ShowTabsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the status are missing, the fragment falls back to the pending
        // group.
        orderStatus = (arguments?.getSerializable(EXTRA_STATUS) as Order.OrderGroups?) ?: Order.OrderGroups.PENDING
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets this fragment as its click listener, so taps reach onOrderClick.
        ordersHistoryAdapter = OrderHistoryAdapter(this)

        viewBinding.viewError.button.setOnClickListener(o.ViewClickListener(this, 9))

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ordersHistoryAdapter
            addItemDecoration(OrderDatesHeaderDecoration())
        }

        viewBinding.swipeRefreshLayoutData.apply {
            // A refresh reloads the same group that onCreate chose.
            setOnRefreshListener { viewModel.load(orderStatus) }
            setColorSchemeResources(R.color.tonsAccent, R.color.tonsPrimary)
        }

        with(viewModel) {
            retryEvent.observe(viewLifecycleOwner, ViewModelEventObserver(this@OrdersHistoryPagerFragment))
            errorMessage.observe(viewLifecycleOwner, ResultObserver(this@OrdersHistoryPagerFragment))
            // Both empty events show the empty state: the cancelled group reports its own.
            emptyEvent.observe(viewLifecycleOwner, OrdersHistoryResultObserver<Unit>(this@OrdersHistoryPagerFragment))
            cancelledEmptyEvent.observe(viewLifecycleOwner, OrdersHistoryResultObserver<Unit>(this@OrdersHistoryPagerFragment))
            cancelledEvent.observe(viewLifecycleOwner, ResultObserver6<Event<Unit>>(this@OrdersHistoryPagerFragment))
            // A pull to refresh keeps the list and its spinner; any other load shows the progress.
            loading.observe(viewLifecycleOwner) { if (it && !viewBinding.swipeRefreshLayoutData.isRefreshing) showState(1) }
            loadedEvent.observe(
                viewLifecycleOwner,
                OrderDetailChangeObserver(this@OrdersHistoryPagerFragment)
            )
            orders.observe(viewLifecycleOwner, OrdersHistoryObserver(this@OrdersHistoryPagerFragment))
            load(orderStatus)
        }

    }

    // state: 1 - progress, 2 - list, 3 - error, 4 - empty
    /** The state as OrdersHistoryResultObserver names it (4, the empty state). */
    override fun handleResult(state: Int) = showState(state)

    /** The same, as ResultObserver3 names it. */
    fun selectTab(state: Int) = showState(state)

    /**
     * For states 1 to 4, exactly one of the four views is visible, and any other value hides them
     * all. For example, state 3 stops a running refresh spinner, hides the progress, list and
     * empty views, and shows the error view.
     */
    fun showState(state: Int) {
        with(viewBinding) {
            // The spinner stops only when a list or an error arrives, and the progress and empty
            // states leave it as it is.
            if (state == 2 || state == 3) {
                with(swipeRefreshLayoutData) {
                    if (isRefreshing) isRefreshing = false
                }
            }
            viewProgress.root.isVisible = state == 1
            swipeRefreshLayoutData.isVisible = state == 2
            viewError.root.isVisible = state == 3
            viewEmpty.root.isVisible = state == 4
        }
    }

    companion object {
        const val EXTRA_STATUS = "ru.cynetro.tons.extras.EXTRA_STATUS"
        /**
         * Request code that tags the result of the detail screen.
         */
        private const val RESULT_ORDER_STATUS_CHANGED = 211
    }
}
