/*
 * Lets the user pick a delivery address for checkout from a paged list, and add, edit or delete
 * addresses on the way. onCreate reads the incoming address and picked id, wires the views,
 * subscribes to the AddressCheckoutViewModel's LiveData and then calls loadData; the streams drive
 * showState and snackbars. Add and edit open AddressMapActivity and AddressEditActivity for a
 * result, and a RESULT_OK from either stores the returned address in deliveryAddress and reloads
 * the list with it. One adapter is built and cached, and its row taps and actions go back to the
 * view model.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresscheckout

import app.core.LoadMoreScrollListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.SelectedAddressObserver
import app.core.AddressActionType
import app.core.AddressCheckoutBinding
import app.core.AddressCheckoutObserver
import app.core.BaseActivity
import app.core.CheckoutAddressAdapter
import app.core.EmptyStateBinding
import app.core.ErrorStateBinding
import app.core.ProgressStateBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressCheckoutActivity : BaseActivity() {

    val viewModel: AddressCheckoutViewModel by viewModels()
    /**
     * Starts from EXTRA_ADDRESS and is replaced by the address returned from the edit or map
     * screen; each loadData call hands it to the view model.
     */
    var deliveryAddress: DeliveryAddress? = null

    /**
     * -1 when the launching intent has no EXTRA_PICKED_ADDRESS_ID; it goes with deliveryAddress
     * into both the first and the further page loads.
     */
    var pickedAddressId: Int = -1

    /**
     * Set to the id of a tapped row just before the view model is asked to check it.
     */
    var selectedAddressId: Int? = null

    companion object {
        /**
         * Sent as EXTRA_MODE to both the edit screen and the map screen.
         */
        private const val DEFAULT_MODE = 0

        /**
         * States taken by showState, each showing its own set of views.
         */
        private const val LOADING = 1
        private const val CONTENT = 2
        private const val EMPTY_ERROR = 3
        private const val EMPTY_CONTENT = 4

        /**
         * dispatchActivityResult handles both request codes the same way.
         */
        private const val REQUEST_CODE_EDIT_ADDRESS = 167
        private const val REQUEST_CODE_PICK_MAP = 166

        /**
         * The same key is read from this screen's intent and from the data returned by the edit
         * and map screens.
         */
        private const val EXTRA_ADDRESS =
            "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS"
        private const val EXTRA_PICKED_ADDRESS_ID =
            "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_PICKED_ADDRESS_ID"
        /**
         * Keys written onto the intents for the edit and map screens; EXTRA_ORDER_ID is also read
         * from this screen's own intent.
         */
        private const val EXTRA_ADDRESS_ID = "ru.cynetro.tons.extras.EXTRA_ADDRESS_ID"
        private const val EXTRA_MODE = "ru.cynetro.tons.extras.EXTRA_MODE"
        private const val EXTRA_ADD_NEW_ADDRESS = "ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS"
        private const val EXTRA_ORDER_ID = "ru.cynetro.tons.extras.EXTRA_ORDER_ID"
        private const val EXTRA_DELIVERY_ADDRESS = "ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS"
    }

    /**
     * The layout is bound by hand: each required child is looked up in turn, and the first one
     * that is missing stops the chain. missingId still names that child for the exception below.
     * viewProgress is cast to ShimmerFrameLayout and the root view to CoordinatorLayout, so a
     * layout with other view types there fails with ClassCastException. LazyThreadSafetyMode.NONE
     * holds up only while binding is touched from the main thread alone.
     */
    val binding: AddressCheckoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_address_checkout, null, false)
        // id of the child view that is looked up last, reported if it is missing
        var missingId = R.id.addNewAddress
        val addNewAddress = ViewBindings.findChildViewById<ImageView>(view, R.id.addNewAddress)
        if (addNewAddress != null) {
            missingId = R.id.appBarLayoutLight
            val appBarLayoutLight = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayoutLight)
            if (appBarLayoutLight != null) {
                // For example, if addNewAddress and appBarLayoutLight are found but
                // buttonSelectAddress is not, the chain stops with missingId equal to
                // R.id.buttonSelectAddress, and that is the name thrown.
                missingId = R.id.buttonSelectAddress
                val buttonSelectAddress =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonSelectAddress)
                if (buttonSelectAddress != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.rootLayout
                        val rootLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rootLayout)
                        if (rootLayout != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                missingId = R.id.viewEmpty
                                val viewEmpty = ViewBindings.findChildViewById<View>(view, R.id.viewEmpty)
                                if (viewEmpty != null) {
                                    val emptyBinding = EmptyStateBinding.bind(viewEmpty)
                                    missingId = R.id.viewError
                                    val viewError = ViewBindings.findChildViewById<View>(view, R.id.viewError)
                                    if (viewError != null) {
                                        val errorBinding = ErrorStateBinding.bind(viewError)
                                        missingId = R.id.viewProgress
                                        val viewProgress =
                                            ViewBindings.findChildViewById<View>(view, R.id.viewProgress)
                                        if (viewProgress != null) {
                                            val progressBinding =
                                                ProgressStateBinding(viewProgress as ShimmerFrameLayout)
                                            // Reached only when all nine lookups returned a view.
                                            return@lazy AddressCheckoutBinding(
                                                view as CoordinatorLayout,
                                                addNewAddress,
                                                appBarLayoutLight,
                                                buttonSelectAddress,
                                                recyclerView,
                                                rootLayout,
                                                toolbar,
                                                emptyBinding,
                                                errorBinding,
                                                progressBinding
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Any result other than RESULT_OK is ignored, whatever the request code. Parameters
     * here come in the order data, requestCode, resultCode.
     */
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // The base class sees every result first, before the RESULT_OK check.
        super.dispatchActivityResult(data, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            return
        } else {
            when (requestCode) {
                REQUEST_CODE_EDIT_ADDRESS,
                REQUEST_CODE_PICK_MAP -> {
                    // A result without data, or without EXTRA_ADDRESS, sets deliveryAddress to
                    // null, and the reload then runs without an address.
                    deliveryAddress = data?.getParcelableExtra(EXTRA_ADDRESS)
                    loadData()
                }
            }
        }
    }

    fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Built on the first getAdapter call and reused after that.
     */
    private var adapter: CheckoutAddressAdapter? = null

    /**
     * Created in onCreate before the addresses observer that enables and resets it is registered.
     */
    private var loadMoreListener: app.core.LoadMoreScrollListener? = null

    /** The shown address rows as [o.AddressItem]s (SwitchClickListener kind 6 takes the first selected). */
    @get:JvmName("getAdapter")
    val addressRows: o.AddressRows
        get() = o.AddressRows(getAdapter().currentList.map { o.AddressItem(it.id, it.isChecked) })

    /** The screen's view model, which a picked address is handed to. */
    fun getPresenter(): AddressCheckoutViewModel = viewModel

    /**
     * Returns the cached adapter, or builds one and caches it through also. The first callback
     * handles a tap on a row. The second handles the edit and delete actions of a row by id.
     */
    internal fun getAdapter(): CheckoutAddressAdapter {
        return adapter ?: CheckoutAddressAdapter(
            { addressId ->
                selectedAddressId = addressId
                viewModel.checkAddress(addressId)
            },
            { addressId, type ->
                when (type) {
                    AddressActionType.EDIT -> {
                        // onCreate starts the list with no animator, so one is set here to let
                        // this row change animate, while plain list loads do not.
                        binding.recyclerView.itemAnimator = DefaultItemAnimator()
                        adapter?.let {
                            // An id that is not in the list gives NO_POSITION, and then no row is
                            // refreshed.
                            val index = it.findPositionById(addressId)
                            if (index != RecyclerView.NO_POSITION) {
                                it.notifyItemChanged(index)
                            }
                        }
                        // Opens the editor on an existing address in DEFAULT_MODE; its RESULT_OK
                        // returns under REQUEST_CODE_EDIT_ADDRESS and reloads the list.
                        Intent(this, AddressEditActivity::class.java)
                            .putExtra(EXTRA_ADDRESS_ID, addressId)
                            .putExtra(EXTRA_MODE, DEFAULT_MODE)
                            .putExtra(EXTRA_ADD_NEW_ADDRESS, false)
                            .also { startForResult(REQUEST_CODE_EDIT_ADDRESS, it) }
                    }
                    AddressActionType.DELETE -> {
                        // Read before the removal: a list of size 1 gives true and a list of size
                        // 3 gives false, whether or not the id is found; with no adapter it is
                        // false.
                        val addLastAddress = adapter?.currentList?.size == 1
                        binding.recyclerView.itemAnimator = DefaultItemAnimator()
                        adapter?.let {
                            val index = it.findPositionById(addressId)
                            if (index != RecyclerView.NO_POSITION) {
                                // A copy without the row is submitted, because ListAdapter's
                                // currentList cannot be changed in place.
                                it.submitList(it.currentList.toMutableList().also { list -> list.removeAt(index) })
                            }
                        }
                        // The server delete runs after the local removal; success reports whether the
                        // last address was removed.
                        viewModel.deleteAddress(addressId, addLastAddress)
                    }
                }
            }
        ).also { adapter = it }
    }

    /** The select button (ClickDispatcher5 kind 6). */
    fun onContinueClick() {
        // The first checked row is picked; with no rows the screen just closes.
        val list = getAdapter().currentList
        // With rows present but none checked, selectAddress receives null.
        if (list.isEmpty()) finish() else viewModel.selectAddress(list.firstOrNull { it.isChecked }?.id)
    }

    /** Closes the picker with [resultCode] and no address (CheckoutFinishObserver). */
    fun finishWithResult(resultCode: Int) {
        // No data intent is set, so the caller gets only the result code.
        setResult(resultCode)
        finish()
    }

    fun openMap() {
        // -1 when this screen was opened without an order id; the value is passed on to the map
        // screen unchanged.
        val orderId = intent.getIntExtra(EXTRA_ORDER_ID, -1)
        // Both add buttons land here, so the map screen opens with a null delivery address. Its
        // RESULT_OK is handled the same way as an edit.
        Intent(this, AddressMapActivity::class.java)
            .putExtra(EXTRA_MODE, DEFAULT_MODE)
            .putExtra(EXTRA_DELIVERY_ADDRESS, null as Parcelable?)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .also { startForResult(REQUEST_CODE_PICK_MAP, it) }
    }

    override fun onBackPressed() {
        // Back, including the toolbar's navigation icon, just finishes the screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set from the intent before super.onCreate, and every later loadData
        // reads them.
        deliveryAddress = intent.getParcelableExtra(EXTRA_ADDRESS)
        pickedAddressId = intent.getIntExtra(EXTRA_PICKED_ADDRESS_ID, -1)
        super.onCreate(savedInstanceState)
        // The first access to binding inflates and checks the layout, so a missing view fails
        // here.
        setContentView(binding.root)

        binding.toolbar.apply {
            setTitle(R.string.checkout_choose_address_title)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.buttonSelectAddress.setOnClickListener(app.core.ClickDispatcher5(this, 6))
        binding.addNewAddress.setOnClickListener { openMap() }
        binding.viewEmpty.addAddressButton.setOnClickListener { openMap() }
        // Initial and paged loads show no animation; the edit and delete handlers install a
        // DefaultItemAnimator before they change rows.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = getAdapter()
        // Further pages load as the list nears its end, while the last page named a next one.
        loadMoreListener = LoadMoreScrollListener(binding.recyclerView, 8) { viewModel.loadMoreAddresses(deliveryAddress, pickedAddressId) }
        // Tapping the error view retries the first-page load with the current address and picked
        // id.
        binding.viewError.root.setOnClickListener { loadData() }

        viewModel.apply {
            // addresses has two observers. One is handed the activity. The other turns paging on
            // only while the latest result reports hasMore, and then resets the listener.
            addresses.observe(this@AddressCheckoutActivity, AddressCheckoutObserver(this@AddressCheckoutActivity))
            addresses.observe(this@AddressCheckoutActivity) {
                loadMoreListener?.enabled = it.hasMore
                loadMoreListener?.reset()
            }
            selectedAddress.observe(this@AddressCheckoutActivity, SelectedAddressObserver(this@AddressCheckoutActivity))
            // A false value changes nothing here; the list, empty and error streams set the next
            // state.
            loading.observe(this@AddressCheckoutActivity) { if (it) showState(LOADING) }
            loadErrorEvent.observe(this@AddressCheckoutActivity, app.core.CheckoutModeObserver(this@AddressCheckoutActivity))
            // The event content is not consumed, so a value delivered again, for example after
            // recreation, shows the empty view again.
            emptyEvent.observe(this@AddressCheckoutActivity) { showState(EMPTY_CONTENT) }
            errorEvent.observe(this@AddressCheckoutActivity) {
                // The fixed error text appears only when getContentIfNotHandled yields a value,
                // while errorMessage below shows the text carried by its own event.
                it.getContentIfNotHandled()?.let { showSnackbar(getString(R.string.checkout_choose_address_error)) }
            }
            errorMessage.observe(this@AddressCheckoutActivity) { event -> event.getContentIfNotHandled()?.let { showSnackbar(it) } }
        }

        loadData()
    }

    /**
     * Asks the view model for the first page with the current address and picked id. It runs at
     * start, on a tap on the error view, and after each RESULT_OK from the edit or map screen.
     */
    fun loadData() {
        val address = deliveryAddress
        val pickedId = pickedAddressId
        viewModel.loadInitialAddressesList(address, pickedId)
    }

    /** The state as CheckoutModeObserver names it (3, the error view). */
    fun showMode(state: Int) = showState(state)

    /**
     * Shows the views of one state and hides the rest. LOADING (1) shows only the progress
     * shimmer, CONTENT (2) the list and the select button, EMPTY_ERROR (3) the error view, and
     * EMPTY_CONTENT (4) the empty view. DEFAULT_MODE (0), or any other value, hides all five.
     */
    fun showState(state: Int) {
        binding.progressBinding.root.isVisible = state == LOADING
        binding.buttonSelectAddress.isGone = state != CONTENT
        binding.recyclerView.isGone = state != CONTENT
        binding.viewError.root.isGone = state != EMPTY_ERROR
        binding.viewEmpty.root.isGone = state != EMPTY_CONTENT
    }
}
