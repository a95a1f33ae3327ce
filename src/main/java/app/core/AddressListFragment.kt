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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.databinding.FragmentAddressListBinding
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressListFragment : BaseFragment(R.layout.fragment_address_list), AddressesAdapter.Host {

    val binding by viewBinding(FragmentAddressListBinding::bind)
    val viewModel by viewModels<AddressListViewModel>()

    private var adapter: AddressesAdapter? = null
    /**
     * Defaults to 1 until onCreate reads the intent extra; a mode of 2 makes reloadAddresses page
     * store addresses instead of all addresses.
     */
    private var mode = 1
    private var storeId: Int? = null
    private var store: Store? = null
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
        startForResult(166, intent)
    }

    override fun editAddress(address: DeliveryAddress) {
        // An address without an id can't be opened for editing, so the tap is ignored.
        val id: Int? = address.id?.toInt()
        if (id != null) {
            startForResult(167, AddressEditActivity.newIntent(requireContext(), id, mode))
        }
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // 166: address map, 167: address edit
        if (arrayOf(167, 166).contains(requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                // Checked before the reload, so this sees the list as it was; if it was empty, the
                // activity reports RESULT_OK even if the user leaves without picking.
                if (getOrCreateAdapter().itemCount == 0) {
                    activity?.setResult(Activity.RESULT_OK)
                }
                // Reloads with the same parameters read from the intent in onCreate.
                viewModel.load(store, address, storeId, mode)
            }
        }
    }

    //region Host
    override fun recyclerView(): RecyclerView = binding.recyclerView
    override fun getOrCreateAdapter(): AddressesAdapter {
        // Built once; the adapter keeps the mode in effect at its first call, so later changes to
        // mode don't reach it.
        if (adapter == null) {
            adapter = AddressesAdapter(host = this, mode = mode, imageLoader = DefaultImageLoader)
        }
        return adapter!!
    }

    override fun reloadAddresses() {
        // Loads the next page, following the link kept by the view model.
        val model = viewModel
        // Local copies capture the values at request time for the callback below.
        val store = store
        val address = address
        val mode = mode
        if (mode == 2) {
            val nextLink = model.nextLink.toString()
            model.launchRequest(
                { model.getStoreAddressesNext(nextLink) },
                { model.onStoreAddressesNextLoaded(it) }
            )
        } else {
            val nextLink = model.nextLink.toString()
            model.launchRequest(
                { model.getAllAddressesNext(nextLink) },
                { model.onAddressesNextLoaded(it, address, mode, store) }
            )
        }
    }

    /**
     * Deletion happens only after the user confirms; cancel just closes the dialog.
     */
    override fun confirmDelete(address: DeliveryAddress) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.address_list_delete_confirm, address.label))
            .setPositiveButton(R.string.menu_delete) { _, _ ->
                viewModel.delete(address.id)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun returnSelectedAddress(address: DeliveryAddress) {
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
        viewModel.load(store, address, storeId, mode)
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
            viewEmpty.button.setOnClickListener { openMap() }
            fabAdd.setOnClickListener { openMap() }
            // Retry goes through reloadAddresses, which requests the page at the view model's next
            // link.
            viewError.button.setOnClickListener { reloadAddresses() }
        }
        // Set before the adapter is attached below.
        pageSize = 16

        recyclerView().adapter = getOrCreateAdapter()
        setupAdapter()

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            showState(state)
        })

        viewModel.error.observe(viewLifecycleOwner,
                Observer { message ->
                    if (message is Event<String>) {
                        // Event messages go to a snackbar; any other value is passed to the host
                        // as an error state.
                        message.peek()?.let {
                            Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        listener?.showErrorState(message)
                    }
                })

        viewModel.actions.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { action ->
                listener?.handle(action)
            }
        })

        viewModel.toasts.observe(viewLifecycleOwner, Observer {
            it.value()?.let {
                toast(it)
            }
        })

        viewModel.addresses.observe(viewLifecycleOwner, Observer {
            // A result with no data is ignored and the list keeps its current items.
            it.data?.let { addresses -> getOrCreateAdapter().submit(it.storeFilter, addresses) }
        })

        viewModel.selection.observe(viewLifecycleOwner, Observer {
            getOrCreateAdapter().select(it)
        })

        viewModel.exit.observe(viewLifecycleOwner, Observer {
            // This cast works only in AddressListActivity; any other host throws
            // ClassCastException.
            if (it is Exit) {
                (activity as AddressListActivity).exit("ru.cynetro.tons.extras.EXTRA_ADDRESS", it.address)
            }
        })

        viewModel.confirm.observe(viewLifecycleOwner, Observer {
            if (it is ConfirmExit) {
                (activity as AddressListActivity).exitWithConfirm("ru.cynetro.tons.extras.EXTRA_ADDRESS", it.address)
            }
        })

        viewModel.dialog.observe(viewLifecycleOwner, Observer {
            if (it is ShowUnavailableAddressDialog) {
                // OK exits with the address after confirmation; Cancel does nothing.
                showAlertDialog(R.string.dialog_address_select_title,
                        R.string.dialog_unavailable_address_warning_message,
                        R.string.ok, R.string.cancel,
                        DialogListeners.Positive {
                            (activity as AddressListActivity).exitWithConfirm("ru.cynetro.tons.extras.EXTRA_ADDRESS", it.address)
                        },
                        DialogListeners.Negative {})
            }
        })

        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            if (it is Request.EditAddress) {
                editAddress(it.address)
            }
        })
    }

    // 1: loading, 2: content, 3: error, 4: empty
    fun showState(state: Int) {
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
