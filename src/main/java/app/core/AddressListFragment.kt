package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.AddressAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.databinding.FragmentAddressListBinding
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressListFragment : BaseFragment(R.layout.fragment_address_list), AddressAdapter.AddressClickListener,
    DeliveryAddressesScreen, common.StoreHost {

    val binding by viewBinding(FragmentAddressListBinding::bind)
    val viewModel by viewModels<AddressListViewModel>()

    private var adapter: AddressAdapter? = null
    /**
     * Defaults to 1 until onCreate reads the intent extra; a mode of 2 makes the list split by the
     * store's areas with no preselection.
     */
    private var mode = 1
    private var storeId: Int? = null
    override var store: Store? = null
    private var address: DeliveryAddress? = null

    /**
     * Read once, on first access; no arguments or no such key gives false.
     */
    val isFromMain: Boolean by lazy {
        arguments?.getBoolean("KEY_IS_FROM_MAIN", false) ?: false
    }

    var listener: LifecycleListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host activity doesn't implement LifecycleListener, and then the
        // listener calls below do nothing.
        listener = context as? LifecycleListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun openMap() {
        val intent: Intent = AddressMapActivity.newIntent(
            requireContext(),
            null,
            mode,
            activity?.intent?.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
        )
        // 166 must match the request codes checked in onActivityResult.
        startActivityForResult(intent, 166)
    }

    override fun onEdit(address: DeliveryAddress) {
        // An address without an id can't be opened for editing, so the tap is ignored.
        val id: Int? = address.id?.toInt()
        if (id != null) {
            startActivityForResult(AddressEditActivity.newIntent(requireContext(), id, mode), 167)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 166: address map, 167: address edit
        if (arrayOf(167, 166).contains(requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                // Checked before the reload, so this sees the list as it was; if it was empty, the
                // activity reports RESULT_OK even if the user leaves without picking.
                if (getOrCreateAdapter().itemCount == 0) {
                    activity?.setResult(Activity.RESULT_OK)
                }
                // Reloads with the same parameters read from the intent in onCreate.
                viewModel.loadAddresses(store, address, storeId, mode)
            }
        }
    }

    //region AddressClickListener
    fun recyclerView(): RecyclerView = binding.recyclerView
    fun getOrCreateAdapter(): AddressAdapter {
        // Built once; the adapter keeps the mode in effect at its first call, so later changes to
        // mode don't reach it.
        if (adapter == null) {
            adapter = AddressAdapter(listener = this, mode = mode, source = mode)
        }
        return adapter!!
    }

    override fun getAdapter(): AddressAdapter = getOrCreateAdapter()

    /** The list's adapter, as CheckedItemObserver marks the addresses on their way to the server. */
    fun adapter(): AddressAdapter = getOrCreateAdapter()

    /** The list's adapter, as AddressesObserver appends further pages to it. */
    fun addressesAdapter(): AddressAdapter = getOrCreateAdapter()

    /** [setSelectedAddress] under the name AddressesObserver calls. */
    fun updateSelectedAddress(address: DeliveryAddress?) = setSelectedAddress(address)

    /** The selected address is the one a reload marks again. */
    override fun setSelectedAddress(address: DeliveryAddress?) {
        this.address = address
    }

    fun reloadAddresses() {
        // Loads the list again with the parameters read from the intent in onCreate.
        viewModel.loadAddresses(store, address, storeId, mode)
    }

    /**
     * Deletion happens only after the user confirms; cancel just closes the dialog.
     */
    override fun onDelete(address: DeliveryAddress) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.address_list_delete_confirm, address.label))
            .setPositiveButton(R.string.menu_delete) { _, _ ->
                RemoveAddressConfirmation(viewModel, address).invoke(true)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onSelect(address: DeliveryAddress) {
        val data = Intent().apply {
            putExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS", address)
        }
        // The chosen address is returned as a parcelable extra under the same key it was passed in
        // with.
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // Missing extras fall back to mode 1 and storeId -1, so storeId stays null only when
            // there is no activity.
            mode = it.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
            address = it.intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS")
            store = it.intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_STORE")
            storeId = it.intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", -1)
        }
        // Loaded in onCreate, which runs once per fragment instance, so a recreated view doesn't
        // reload the list.
        viewModel.loadAddresses(store, address, storeId, mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(appBar.toolbar) {
                setTitle(R.string.address_list_title)
                setNavigationIcon(
                    if (isFromMain) {
                        R.drawable.ic_menu_home
                    } else {
                        R.drawable.ic_back_green
                    }
                )
                setNavigationContentDescription(getString(if (isFromMain) R.string.open else R.string.back))
                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            // Without an item animator, list updates show at once with no change animation.
            recyclerView.itemAnimator = null
            viewEmpty.addAddressButton.setOnClickListener { openMap() }
            fabAdd.setOnClickListener { openMap() }
            // Retry loads the list again.
            viewError.button.setOnClickListener { reloadAddresses() }
        }

        recyclerView().adapter = getOrCreateAdapter()

        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { showState(1) }
        })

        viewModel.hideLoading.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { binding.viewProgress.root.isGone = true }
        })

        viewModel.showError.observe(viewLifecycleOwner, EventStateObserver<Event<Unit>>(this))

        // Messages, e.g. of a failed delete, go to a snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            message.getContentIfNotHandled()?.let {
                Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show()
            }
        })

        viewModel.addresses.observe(viewLifecycleOwner, DeliveryAddressSelectionObserver<DeliveryAddressSelection>(this))
        // Further pages are appended (AddressesObserver) once the list's end is in sight.
        viewModel.nextPage.observe(viewLifecycleOwner, AddressesObserver<DeliveryAddressSelection?>(this))
        recyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage(store, mode)
            }
        })
        // The store the addresses were loaded for (an order's, on a change of its address) is kept for the next load.
        viewModel.store.observe(viewLifecycleOwner, common.StoreObserver(this))

        // An empty page: no rows are left, and the empty view shows.
        viewModel.emptyListEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                getOrCreateAdapter().run { addresses.clear(); notSupportedAddresses.clear(); notifyDataSetChanged() }
            }
        })
        viewModel.emptyStateEvent.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled()?.let { showState(4) } })

        // An address whose delete is on its way is checked: its row's title and menu are disabled until the call ends.
        viewModel.selectedIndex.observe(viewLifecycleOwner, CheckedItemObserver(this))
        // A confirmed delete runs once; the list loads again after it.
        viewModel.removeAddress.observe(viewLifecycleOwner, Observer { address ->
            address ?: return@Observer
            viewModel.removeAddress.value = null
            viewModel.delete(address) { reloadAddresses() }
        })
    }

    // 1: loading, 2: content, 3: error, 4: empty
    override fun showState(state: Int) {
        with(binding) {
            // Values outside 1 to 4 hide every view, including the progress.
            viewProgress.root.isGone = state != 1
            recyclerView.isVisible = state == 2
            fabAdd.isVisible = state == 2
            viewError.root.isVisible = state == 3
            viewEmpty.root.isVisible = state == 4
        }
    }

    override fun screenName(): String = "Addresses"

    companion object
}
