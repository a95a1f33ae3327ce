/*
 * Shows the store list: one recycler view chains the item, specialization and store adapters, and
 * showState switches between progress, content and error panes. The view model's LiveData streams
 * go to observer objects that receive this fragment and call back through its public accessors,
 * such as homeData, storeAdapter and showViewState. Reloads copy the current location into
 * searchParams before loadStores runs. A place picked in HomeLocationActivity comes back through
 * onActivityResult. The receiver and chat registrations made in onViewCreated are undone in
 * onDestroyView.
 */
package app.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.tons.consumer.R
import ru.cynetro.tons.databinding.FragmentListOfStoresBinding
import ru.cynetro.tons.ui.home.HomeActivity
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity
import ru.cynetro.tons.ui.listofstores.ListOfStoresViewModel
import ru.cynetro.tons.ui.notifications.NotificationsActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import android.net.Uri
import ru.cynetro.tons.data.model.jsonapi.Store

class ListOfStoresFragment : BaseFragment(R.layout.fragment_list_of_stores), View.OnClickListener,
    ItemCallback {
    private val viewModel by viewModels<ListOfStoresViewModel>()
    val binding by viewBinding(FragmentListOfStoresBinding::bind)
    private val itemListAdapter = ItemListAdapter()
    private val storeListAdapter = StoreListAdapter()
    val specializationAdapter = SpecializationAdapter()
    /**
     * Backing field that homeData and storesData share; only clearHomeData or the homeData setter
     * changes it.
     */
    private var mainContentData: MainContentData? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var concatAdapter: ConcatAdapter

    override fun onRefresh() {
        reloadStores()
    }

    // Clears the badge when the unread counter reset is broadcast
    private val unreadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateBadgeCount(0)
        }
    }

    /**
     * Only a RESULT_OK answer to REQUEST_CODE_PLACE, which openHomeLocation requests, reloads the
     * stores; any other request or a cancelled result does nothing.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PLACE ->
                    viewModel.loadStores()
            }
        }
    }

    /**
     * Reads the current location into searchParams before loading, so pull-to-refresh and retry
     * follow a place the customer has just changed.
     */
    private fun reloadStores() {
        viewModel.searchParams.value = viewModel.locationSource.currentLocation()
        viewModel.loadStores()
    }

    /**
     * Does nothing unless the host is HomeActivity, because startForResult is called on that
     * activity.
     */
    fun openHomeLocation() {
        (activity as? HomeActivity)?.let {
            it.startForResult(
                REQUEST_CODE_PLACE,
                Intent(it, HomeLocationActivity::class.java)
            )
        }
    }

    /**
     * Only unread message count changes update the unreadMessages view; every other event is
     * ignored.
     */
    override fun onEvent(event: SupportEvent) {
        when (event) {
            is SupportEvent.UnreadMessageCountChanged -> binding.unreadMessages.setCount(event.currentUnreadCount)
            else -> {}
        }
    }

    override fun onRetry() {
        reloadStores()
    }

    /**
     * Matches the tapped view by identity against the five views given this listener in
     * onViewCreated. The retry button here calls loadStores directly, without refreshing
     * searchParams as onRetry does.
     */
    override fun onClick(v: View?) {
        binding.run {
            when (v) {
                logIn -> (activity as? HomeActivity)?.openMenu()
                support -> {
                    // Skipped when no context is attached, since ContextAction needs one;
                    // otherwise it records a Chat screen view and registers the action under Chat.
                    context?.let {
                        AnalyticsTracker.analytics?.screen(
                            null,
                            "Chat",
                            AnalyticsEvent(),
                            null
                        )
                        ZendeskActionRegistry.register("Chat", ContextAction(it))
                    }
                }
                notifications -> startActivity(NotificationsActivity.newIntent(requireContext()))
                openMenu -> {
                    lifecycleListener?.onClosed()
                }
                viewError.buttonRetry -> viewModel.loadStores()
            }
        }
    }

    /**
     * A null count leaves the badge unchanged; the unread receiver passes 0 to clear it.
     */
    private fun updateBadgeCount(badgeCount: Int?) = binding.apply {
        if (badgeCount != null) {
            badgeCounter.setCount(badgeCount)
        }
    }

    /**
     * Exactly one pane is visible for states 1 to 3; for example, 3 shows only viewError, and any
     * other number hides all three.
     */
    private fun showState(state: Int) = binding.run {
        viewProgress.root.visibility = if (state == STATE_PROGRESS) View.VISIBLE else View.GONE
        allContent.visibility = if (state == STATE_CONTENT) View.VISIBLE else View.GONE
        viewError.root.visibility = if (state == STATE_ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Undoes the registrations from onViewCreated before calling super, so the receiver and chat
     * actions do not outlive the view.
     */
    override fun onDestroyView() {
        ZendeskActionRegistry.remove("Chat")
        ZendeskActionRegistry.unregister(this, "Chat")
        broadcastManager().unregisterReceiver(unreadReceiver)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the search location each time the screen starts again, for example on return
        // from another activity.
        viewModel.searchParams.value = viewModel.locationSource.currentLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregisterReceiver in onDestroyView, so each created view registers the
        // receiver once.
        val filter = IntentFilter()
        filter.addAction("ru.cynetro.tons.actions.ACTION_UNREAD_COUNT_RESET")
        broadcastManager().registerReceiver(unreadReceiver, filter)
        binding.run {
            arrayOf(
                viewError.buttonRetry,
                logIn,
                support,
                notifications,
                openMenu
            ).forEach {
                it.setOnClickListener(this@ListOfStoresFragment)
            }
            // Rows appear in adapter order: items first, then specializations, then stores.
            concatAdapter =
                ConcatAdapter(itemListAdapter, specializationAdapter, storeListAdapter)
            allContent.layoutManager = LinearLayoutManager(activity)
            allContent.adapter = concatAdapter
            allContent.setHasFixedSize(true)
        }
        // An open store is chosen at once; another one asks first (StoreUnavailableHandler, set
        // by HomeDataObserver).
        storeListAdapter.onBadgeClick = ShopBadgeClickHandler { storeId, isOpen ->
            if (storeId != null) {
                // A null storeId is ignored. onUnavailable is invoked for open and closed stores
                // alike, and isOpen tells them apart.
                if (isOpen) viewModel.selectStore(storeId)
                storeListAdapter.onUnavailable?.invoke(storeId, isOpen)
            }
        }
        // A number handed to the view model's dial (PhoneActionClickListener) opens the dialer.
        viewModel.dialEvents.observe(viewLifecycleOwner) { event ->
            event.take()?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }

        // Each observer gets this fragment and is bound to viewLifecycleOwner, so it stops
        // receiving updates when the view is destroyed.
        viewModel.homeData.observe(viewLifecycleOwner, HomeDataObserver(this))
        viewModel.loginVisibility.observe(
            viewLifecycleOwner, LoginVisibilityObserver<Boolean>(this)
        )
        viewModel.shop.observe(
            viewLifecycleOwner, ShopObserver(this)
        )
        viewModel.resultRefresh.observe(
            viewLifecycleOwner, ResultRefreshObserver(this)
        )
        viewModel.stores.observe(
            viewLifecycleOwner, StoreObserver(this)
        )

        // The initial load runs after the observers are attached, so its results reach them.
        viewModel.loadStores()

        // Two actions share the Chat key; onDestroyView removes them both.
        ZendeskActionRegistry.register(
            "Chat",
            ItemCountCallback(UnreadMessagesCountSetter(this@ListOfStoresFragment))
        )
        ZendeskActionRegistry.register("Chat", ListenerLaunchTask(this))
    }

    /** What the store list's handlers reach: the view model, the views and analytics. */
    fun viewModel() = viewModel

    val viewBinding: FragmentListOfStoresBinding
        get() = binding

    internal val analytics: AnalyticsTracker
        get() = AnalyticsTracker

    /** The place row's tap: the customer picks another place. */
    fun onStoreSelected() = openHomeLocation()

    /** The names the store list's observers and handlers call the screen by. */
    fun binding() = binding

    /**
     * homeData and storesData read the same field, so setting one changes what the other returns.
     */
    var homeData: MainContentData?
        get() = mainContentData
        set(value) {
            mainContentData = value
        }

    val storesData: MainContentData?
        get() = mainContentData

    fun clearHomeData() {
        mainContentData = null
    }

    val mainAdapter: ItemListAdapter
        get() = itemListAdapter

    val storeAdapter: StoreListAdapter
        get() = storeListAdapter

    /**
     * The same instance as storeAdapter.
     */
    val storesAdapter: StoreListAdapter
        get() = storeListAdapter

    /** Shows one of STATE_PROGRESS, STATE_CONTENT and STATE_ERROR. */
    fun showViewState(state: Int) = showState(state)

    /**
     * Like showViewState, openPage and refresh only switch the visible pane.
     */
    fun openPage(state: Int) = showState(state)

    fun refresh(state: Int) = showState(state)

    /** The unread notifications badge. */
    fun showStatus(unreadCount: Int?) {
        updateBadgeCount(unreadCount)
    }

    fun showHomeLocationScreen() = openHomeLocation()

    /** The chosen store becomes the customer's store and its shop opens. */
    fun openShop(store: Store) {
        // The store is handed to the view model before ShopActivity starts.
        viewModel.openStore(store)
        startActivity(Intent(requireContext(), ShopActivity::class.java))
    }

    companion object {

        /**
         * Must equal the request code checked in onActivityResult.
         */
        const val REQUEST_CODE_PLACE = 2020
        const val STATE_PROGRESS = 1
        const val STATE_CONTENT = 2
        const val STATE_ERROR = 3

        /**
         * Arguments are set to an empty bundle rather than left null.
         */
        fun newInstance() = ListOfStoresFragment().apply {
            arguments = Bundle.EMPTY
        }
    }
}
