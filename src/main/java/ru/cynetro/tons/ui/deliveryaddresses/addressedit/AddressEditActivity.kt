/*
 * Runs a screen for editing an existing delivery address or adding a new one, with a static map
 * preview above the form. onCreate reads the intent extras, attaches observers to the view model's
 * LiveData, asks the view model for the address and shows the progress state. It then sizes the
 * map fragment and requests it, and onMapReady later loads the intent's address into the view
 * model and centers the camera on it. Addresses returned by other screens pass through
 * onActivityResult, where their area is swapped for the matching loaded area. Saving closes the
 * screen with RESULT_OK, either plainly through saved or with the address attached through
 * addressSaved.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.os.RemoteException
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.viewModels

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

import com.tons.consumer.R

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress

import app.core.AddressClickListener
import app.core.AddressEditBinding
import app.core.AddressEditEventObserver
import app.core.AddressFieldsObserver
import app.core.BaseActivity
import app.core.DeliveryAddressObserver
import app.core.ValidationWatcher
import app.core.getContextColor
import app.core.screenHeightPx

import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AddressEditActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * observers below are attached again on each onCreate.
     */
    val viewModel: AddressEditViewModel by viewModels()

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so it
     * relies on access from a single thread.
     */
    val binding: AddressEditBinding by lazy(LazyThreadSafetyMode.NONE) { AddressEditBinding.inflate(layoutInflater) }

    var dialog: AlertDialog? = null

    var saveEnabled = true
    @JvmField
    var mode: Int = 1
    /**
     * The address passed in the intent, or null; onMapReady reads it to load the form and center
     * the map.
     */
    var deliveryAddress: DeliveryAddress? = null
    var map: GoogleMap? = null
    /**
     * Empty until the areas LiveData fills it, so a lookup by id made before then finds nothing.
     */
    var areas: ArrayList<Area> = arrayListOf()
    @JvmField
    var orderId: Int = -1
    /**
     * Chooses the toolbar title and the notice dialog, and isEditMode is always set to its
     * opposite.
     */
    var addNewAddress = false

    /** The address the form shows now (null until one is loaded). */
    @JvmField
    var address: DeliveryAddress? = null

    /** An existing address is edited (not a new one added). */
    @JvmField
    var isEditMode = false

    /** The binding, as o.ViewClickListener kind 5 reads it. */
    fun getViewBinding(): AddressEditBinding = binding

    /** True while the fields are being filled from an address, so the watchers ignore the edits. */
    var isUpdating = false

    companion object {

        const val INITIAL_STATE = 0

        /**
         * Always puts EXTRA_ADD_NEW_ADDRESS as false, so the screen opens in edit mode; no
         * EXTRA_DELIVERY_ADDRESS is added, so deliveryAddress stays null and onMapReady loads
         * nothing and leaves the camera where it is.
         */
        fun newIntent(context: Context, addressId: Int, mode: Int): Intent {
            return Intent(context, AddressEditActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", addressId)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", mode)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS", false)
        }
    }

    // Called once the map is ready: switches off three map UI settings and centers on the saved location
    override fun onMapReady(newMap: GoogleMap) {
        map = newMap
        // A null uiSettings skips all three changes, but the address below is still loaded.
        val settings: UiSettings? = newMap.uiSettings
        if (settings != null) {
            try {
                settings.isScrollGesturesEnabled = false
            } catch (e: RemoteException) {
                // RemoteException is checked, so it is rethrown wrapped in the unchecked
                // RuntimeRemoteException; each setting has its own try, so each call is wrapped on
                // its own.
                throw RuntimeRemoteException(e)
            }
            try {
                settings.isZoomGesturesEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                settings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        deliveryAddress?.let { address ->
            viewModel.loadAddress(address)
            val parts = address.location?.split(",")
            val lat = parts?.getOrNull(0)
            val lng = parts?.getOrNull(1)
            if (!lat.isNullOrBlank() && !lng.isNullOrBlank()) {
                newMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                LatLng(lat.toDouble(), lng.toDouble()),
                                18f
                        )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results from request codes 146 to 149 are handled, and only when RESULT_OK comes back.
        if (requestCode in listOf(146, 147, 148, 149) && resultCode == Activity.RESULT_OK) {

            val address = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")

            address?.apply {
                // The returned area is replaced by the loaded area with the same id. If no loaded
                // area has that id, or areas is still empty, area becomes null, and a null area
                // stays null.
                area = areas.find { area?.id == it.id }
            }

            // A null result changes nothing.
            viewModel.loadAddress(address)
        }
    }

    /** The loaded areas the area picker and a returned address take theirs from (common.AddressTypesObserver fills it). */
    val addressTypes: ArrayList<Area>
        get() = areas

    /** Shows a message in a snackbar (AddressEditMessageObserver). */
    fun showMessage(message: String) = showSnackbar(message)

    /** Shows a state of showState (AddressEditObserver shows the form, 2, once it has loaded). */
    @JvmName("showFormMode")
    fun setMode(state: Int) = showState(state)

    /** Shows a state of showState (o.AddressEditEventObserver calls it so). */
    fun handleEvent(state: Int) = showState(state)

    /** Shows the address's area in its field (AddressFieldsObserver calls it so). */
    fun setArea(area: Area?) = showArea(area)

    /**
     * A null area, or one without a name, clears the field.
     */
    fun showArea(area: Area?) {
        binding.textViewArea.setText(area?.name ?: "")
    }

    /**
     * State 1 shows progress, 2 the form and 3 the error view; any other value hides all three.
     */
    fun showState(state: Int) {
        binding.viewProgress.root.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.viewData.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.viewError.root.visibility = if (state == 3) View.VISIBLE else View.GONE
    }

    /**
     * Appends " *" and colors only the last character red. For example, "Street" becomes "Street
     * *" with the span covering index 7 up to 8.
     */
    fun requiredLabel(title: String): SpannableString {
        val label = SpannableString("$title *")

        label.setSpan(ForegroundColorSpan(getContextColor(R.color.new_red)), label.toString().length - 1, label.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(viewModel) {
            areas.observe(this@AddressEditActivity, common.AddressTypesObserver(this@AddressEditActivity))
            address.observe(this@AddressEditActivity, DeliveryAddressObserver(this@AddressEditActivity))
            // Keeps the activity's address field in step with the view model's address, beside the
            // observer that fills the form.
            address.observe(this@AddressEditActivity) { this@AddressEditActivity.address = it }
            progress.observe(this@AddressEditActivity, app.core.AddressEditObserver(this@AddressEditActivity))
            loadErrorEvent.observe(this@AddressEditActivity, AddressEditEventObserver(this@AddressEditActivity))
            incompleteAddress.observe(this@AddressEditActivity, AddressFieldsObserver(this@AddressEditActivity))
            loadingEvent.observe(this@AddressEditActivity, o.AddressEditEventObserver(this@AddressEditActivity))
            errorMessage.observe(this@AddressEditActivity, app.core.AddressEditMessageObserver(this@AddressEditActivity))
            saved.observe(this@AddressEditActivity) {
                // A saved address has already closed the screen with it (addressSaved).
                if (!isFinishing) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // A saved address goes back as the result: the map hands it on to checkout or to the
        // customer's addresses (their CheckoutAddressActivity.EXTRA_ADDRESS).
        lifecycleScope.launch {
            // The coroutine lives until the activity is destroyed; each emitted address sets it as
            // the result under the checkout screen's key and finishes.
            viewModel.addressSaved.collect { savedAddress ->
                setResult(Activity.RESULT_OK, Intent().putExtra(
                    "ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS", savedAddress))
                finish()
            }
        }

        touchFocusEnabled = false

        with(intent) {
            mode = getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
            addNewAddress = getBooleanExtra("ru.cynetro.tons.extras.EXTRA_ADD_NEW_ADDRESS", false)
            isEditMode = !addNewAddress
            orderId = getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
            // default is set from addNewAddress only when it is null, so an explicit value from
            // the caller is kept.
            var address = getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")?.apply {
                if (default == null) default = addNewAddress
            }
            deliveryAddress = address
            address = deliveryAddress
            // Stays -1 when the intent has no EXTRA_ADDRESS_ID.
            val addressId = getIntExtra("ru.cynetro.tons.extras.EXTRA_ADDRESS_ID", -1)
            if (addNewAddress) {
                binding.appBarLayout.toolbar.setTitle(R.string.add_address)

                // Theme 0 means no override, so the builder uses the activity's theme. The notice
                // appears on each onCreate in add mode, and that includes recreation.
                with(MaterialAlertDialogBuilder(this@AddressEditActivity, 0)) {
                    setMessage(R.string.address_edit_notice)
                    setPositiveButton(R.string.button_ok, null)
                    show()
                }
            } else {
                binding.appBarLayout.toolbar.setTitle(R.string.address_edit_title_edit)
            }
            // getAddress receives both values even when address is null.
            viewModel.getAddress(addressId, address)
        }

        // The screen starts in the progress state until AddressEditObserver switches it.
        showState(1)

        with(supportFragmentManager.findFragmentById(R.id.map)) {
            if (this is SupportMapFragment) {
                view?.layoutParams = view?.layoutParams?.apply {
                    // The map takes half the screen height. This applies only when the fragment's
                    // view already exists and has layout params.
                    height = screenHeightPx / 2
                }

                // onMapReady runs later, once the map is ready, not within this call.
                getMapAsync(this@AddressEditActivity)
            }
        }

        binding.appBarLayout.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_green)
            // Back only finishes, so no result is set and the caller gets the default
            // RESULT_CANCELED.
            setNavigationOnClickListener { finish() }
        }

        with(binding) {
            arrayOf<View>(
                    viewError.button,
                    buttonSaveAddress,
                    textViewArea,
                    cardViewSelectOnMap
            ).forEach {
                // All four views share one AddressClickListener of kind 5, created anew for each
                // view.
                it.setOnClickListener(AddressClickListener(this@AddressEditActivity, 5))
            }

            arrayOf(
                    editTextAddressName,
                    editTextAvenue,
                    editTextBlock,
                    editTextFloor,
                    editTextHouse,
                    editTextInstruction,
                    editTextOffice,
                    editTextPaci,
                    editTextStreet
            ).forEach {
                // Each field gets its own ValidationWatcher, which is given both the activity and
                // that field.
                it.addTextChangedListener(ValidationWatcher(this@AddressEditActivity, it))
            }

            // Only the name field's hint is marked optional, while area, block, street and house
            // are marked required. The same four fields get a red asterisk on their labels below.
            val required = "(${getString(R.string.required)})"
            val optional = "(${getString(R.string.optional)})"

            textInputLayoutAddressName.hint = "${getString(R.string.address_edit_name)} $optional"
            textInputLayoutAreaTitle.hint = "${getString(R.string.address_edit_area)} $required"
            textInputLayoutBlock.hint = "${getString(R.string.addresses_map_block)} $required"
            textInputLayoutStreet.hint = "${getString(R.string.addresses_map_street)} $required"
            textInputLayoutHouse.hint = "${getString(R.string.address_edit_house)} $required"

            tvAreaLabel.text = requiredLabel(getString(R.string.address_edit_area))
            tvStreetLabel.text = requiredLabel(getString(R.string.addresses_map_street))
            tvBlockLabel.text = requiredLabel(getString(R.string.addresses_map_block))
            tvHouseLabel.text = requiredLabel(getString(R.string.address_edit_house))
        }
    }
}
