/*
 * Shows one order's detail screen: it loads the order through OrderDetailViewModel, which reports
 * back through the LiveData observers registered in onCreate, and those observers fill the views
 * and switch between progress, data and error states. The delivery address is shown as text and,
 * once the map fragment is ready and the map has loaded, as a pin on a Google map. Taps are routed
 * through a single onClick, which either opens dialogs or launches other screens. Three of those
 * screens return results to dispatchActivityResult, which then reloads the order or sends an
 * address, time slot or instructions update.
 */
package ru.cynetro.tons.ui.orderdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import app.core.assignAddress
import core.AssignAddressResultHandler
import app.core.BaseCartOperationsViewModel
import core.CancelOrderListener
import app.core.ComponentHolderActivity
import app.core.EmptyDialogClickListener
import app.core.ImagePreviewAdapter
import core.InstructionsBinding
import core.MapLoadedCallback
import core.MapReadyCallback
import app.core.NotExistProductsObserver
import app.core.OnUpdateOrderCoroutine
import core.OrderDetailBinding
import app.core.OrderDetailErrorHandler
import app.core.OrderDetailMessageObserver
import app.core.OrderDetailObserver
import app.core.OrderDetailObserver2
import app.core.OrderDetailObserver3
import app.core.OrderDetailObserver4
import app.core.OrderDetailUpdater
import app.core.OrderUpdateModel
import app.core.formatKdPrice
import app.core.openLink
import core.SaveInstructionsListener
import core.ScrollChangedListener
import core.ToolbarMenuClickListener
import core.UpdateOrderResultHandler
import core.contextDrawable
import app.core.hide
import app.core.viewBinding
import app.core.show
import java.util.Locale
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderAddress
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity
import ru.cynetro.tons.ui.views.ViewOrderStatus

class OrderDetailActivity : ComponentHolderActivity(), View.OnClickListener {

    /**
     * Set by showAddress; showMapMarker reads its location, and the delivery-time launch reads its
     * areaId and label.
     */
    var orderAddress: OrderAddress? = null
    var order: OrderV2? = null
    var googleMap: GoogleMap? = null
    /**
     * Current delivery pin, or null before the first one is placed; showAddress uses null to
     * decide whether to wait for the map to load.
     */
    var marker: Marker? = null
    var loyaltyCardNumber: String? = null
    /**
     * Only checked for null before opening the delivery-time screen, then passed to it as an
     * extra.
     */
    var totals: String? = null
    /**
     * Compared against GROCER_AWAITING to allow editing instructions, the address and the delivery
     * time; while it is null, the items screen cannot be opened.
     */
    var orderStatus: String? = null
    var shopperAvatar: String? = null
    var driverAvatar: String? = null
    var phoneNumber: String? = null
    var storeName: String? = null
    var deliveryTimeslot: DeliveryTimeslot? = null
    private var orderLoaded = false
    /** While the order is being picked up or delivered, the app bar stays lifted. */
    var showTracking = false


    /**
     * Built on first access with no locking, so it must only be touched from the main thread;
     * onCreate's setContentView is the first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { OrderDetailBinding.inflate(layoutInflater) }
    val viewModel by viewModels<OrderDetailViewModel>()
    val previewAdapter: ImagePreviewAdapter = ImagePreviewAdapter()
    /**
     * Holds this activity and is added to the scroll view's ViewTreeObserver in onCreate.
     */
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener = ScrollChangedListener(this)
    private val statusClickListener = object : ViewOrderStatus.OnStatusClickListener {
        override fun onLinkClick(link: String?) {
            // A null link is ignored rather than opened.
            link?.let { openLink(it, this@OrderDetailActivity) }
        }

        override fun onComingSoonClick() {
            Toast.makeText(applicationContext, R.string.coming_soon, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Depends on the call menu inflated in onCreate, so it must run after onCreate.
     */
    fun updatePhone(phone: String?) {
        phoneNumber = phone
        // The call action is shown only for a non-blank number, so null, "" and "  " all hide it.
        binding.appBar.toolbar.menu.findItem(R.id.action_call).isVisible = !phoneNumber.isNullOrBlank()
    }


    // state: 1 - progress, 2 - data, 3 - error
    fun showState(state: Int) {
        // Exactly one of the three panels is visible for 1, 2 or 3; any other value hides all
        // three.
        binding.viewProgress.root.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.viewData.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.viewError.root.visibility = if (state == 3) View.VISIBLE else View.GONE
    }

    /**
     * Takes the binding as a parameter but reads the map and marker from the activity's fields.
     */
    fun showAddress(binding: OrderDetailBinding, address: OrderAddress?) {
        orderAddress = address

        // For example, street "Main" and house "5" give "Main 5"; a null address gives a single
        // space.
        binding.textViewAddress.text = String.format(
                Locale.getDefault(),
                "%s %s",
                address?.street ?: "",
                address?.house ?: ""
        )
        // With no map yet or no location, the map is covered and any old pin removed; the marker
        // field keeps its old reference, so a later call that has a location goes straight to the
        // re-place branch.
        if (googleMap == null || address?.location.isNullOrBlank()) {
            binding.viewDeliveryMapCover.show()
            marker?.remove()
            googleMap?.setOnMapLoadedCallback(null)
        } else {
            // The first pin waits for the map's loaded callback, which calls onMapLoaded; later
            // pins are replaced at once because the map has already loaded.
            if (marker == null) {
                googleMap?.setOnMapLoadedCallback(
                        MapLoadedCallback(this)
                )
            } else {
                marker?.remove()
                showMapMarker()
            }
        }
    }


    /** The map has loaded (MapLoadedHandler): the delivery address marker is placed. */
    fun onMapLoaded() = showMapMarker()

    fun showMapMarker() {

        binding.viewDeliveryMapCover.hide()
        // location comes as "latitude,longitude"
        val location: List<String> = orderAddress?.location?.split(",") ?: listOf()
        marker = googleMap?.addMarker(
                MarkerOptions().apply {
                    position(LatLng(location[0].toDouble(), location[1].toDouble()))
                    // Centres the icon horizontally and places the point 90% down the icon on the
                    // coordinate, so the pin's tip marks the spot.
                    anchor(0.5f, 0.9f)
                    icon(contextDrawable(this@OrderDetailActivity, R.drawable.ic_pin_address))
                })
        // Animates to zoom level 12 on the pin's position; if addMarker gave no marker, the camera
        // stays where it is.
        marker?.position?.let {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 12f))
        }
    }

    fun setTextOrHide(s: String?, view: TextView, isVisible: Boolean) {
        // Shows or hides the whole parent row, not just the text view; isVisible=false hides the
        // row even when the text is present.
        if (s.isNullOrBlank() || !isVisible) {
            (view.parent as? ViewGroup)?.hide()
        } else {
            (view.parent as? ViewGroup)?.show()
            // Here s is known to be non-blank, and the text shown is the price-formatted form of
            // it.
            view.text = s.let {
                it.formatKdPrice(this@OrderDetailActivity)
            }
        }
    }



    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                binding.viewError.button -> {
                    // Retry from the error panel switches back to the progress panel before
                    // reloading.
                    showState(1)
                    loadOrder(orderId)
                }
                binding.buttonCancelOrder -> {
                    // The dialog only asks for confirmation; "Yes" hands control to
                    // CancelOrderListener, and "No" just closes the dialog.
                    MaterialAlertDialogBuilder(this, 0).setTitle(R.string.cancel_order)
                            .setMessage(R.string.order_detail_cancel_order_message)
                            .setPositiveButton(R.string.button_yes,
                                    CancelOrderListener(this))
                            .setNegativeButton(R.string.button_no, EmptyDialogClickListener)
                            .show()
                }
                binding.buttonReorder, binding.buttonAddAllItems -> {
                    // Both buttons reorder the current order, which may still be null, with an
                    // empty list as the second argument.
                    viewModel.handleReorder(order, listOf())
                }
                binding.buttonChangeLog -> {
                    Toast.makeText(applicationContext, R.string.coming_soon, Toast.LENGTH_SHORT).show()
                }
                binding.buttonReceipt -> {
                    val intent = Intent(this, OrderReceiptActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", storeName)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD_NUMBER", loyaltyCardNumber)
                    startActivity(intent)
                }
                binding.buttonAddItems, binding.buttonViewMore, binding.layoutItems -> {
                    // While the status is still null, this tap does nothing.
                    orderStatus?.let { status ->
                        val intent = Intent(this, ItemsInOrderActivity::class.java)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STATUS", status)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", storeName)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", storeId)
                        startActivity(intent)
                    }
                }
                binding.editTextInstruction -> {
                    // Instructions can only be edited in the GROCER_AWAITING status; in any other
                    // status the field ignores taps.
                    if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status) {
                        val alertBinding = binding.root.viewBinding(InstructionsBinding::inflate)
                        // Copies the current instructions into the dialog and puts the caret at
                        // the end of the text; saving is left to SaveInstructionsListener, which
                        // gets the dialog binding.
                        alertBinding.value.editTextInstruction.setText(binding.editTextInstruction.text.toString())
                        alertBinding.value.editTextInstruction.setSelection(binding.editTextInstruction.length())

                        val view = alertBinding.value.root

                        MaterialAlertDialogBuilder(this, 0).setTitle(R.string.checkout_other_instructions)
                                .setView(view)
                                .setPositiveButton(R.string.save, SaveInstructionsListener(this, alertBinding))
                                .setNegativeButton(R.string.cancel, EmptyDialogClickListener)
                                .show()
                    }
                }
                binding.buttonRateOrder -> {
                    val intent = Intent(this, RatingStartActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_SHOPPER_AVATAR", shopperAvatar)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_DRIVER_AVATAR", driverAvatar)
                    // Request code 136 brings the result back to dispatchActivityResult, which
                    // hides the rate button and reloads the order.
                    startForResult(136, intent)
                }
                binding.buttonOpenRate -> {
                    val intent = Intent(this, ProblemWIthItemActivity::class.java)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
                    startActivity(intent)
                }
                binding.layoutDeliveryAddress -> {
                    if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status) {
                        val intent = Intent(this, AddressListActivity::class.java)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 2)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", storeId)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                        // Request code 194; the chosen address comes back to
                        // dispatchActivityResult.
                        startForResult(194, intent)
                    }
                }
                binding.deliveryInfo.root -> {
                    // All four values must be set before the time screen opens; since the guard
                    // checks them first, the -1 and empty fallbacks below only satisfy the
                    // nullable types.
                    if (orderStatus == Order.OrderStatus.GROCER_AWAITING.status
                            && totals != null && orderAddress?.areaId != null && storeId != null) {
                        val intent = Intent(this, DeliveryTimeActivity::class.java)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_AREA_ID", orderAddress?.areaId
                                        ?: -1)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_LABLE", orderAddress?.label)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS", deliveryTimeslot)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", storeId ?: -1)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", storeName)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_TOTALS", totals ?: "")
                                .putExtra("ru.cynetro.tons.extras.EXTRA_CAN_CHANGE_ADDRESS", true)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                        // Request code 195; the chosen slot and address come back to
                        // dispatchActivityResult.
                        startForResult(195, intent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The store name extra comes from newIntent; when it is missing, the toolbar keeps its
        // default title.
        storeName = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME")
        with(binding.appBar) {
            storeName?.let {
                toolbar.title = getString(R.string.order_detail_title, it)
            }
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationContentDescription(getString(R.string.back))
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.inflateMenu(R.menu.menu_call)
            // The call item inflated on the line above starts out controlled by updatePhone's
            // visibility.
            toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(this@OrderDetailActivity))
        }
        with(binding) {
            // Every view in this array shares this activity as its listener, and onClick tells
            // them apart by identity.
            arrayOf(
                    viewError.button,
                    layoutItems,
                    buttonCancelOrder,
                    buttonReorder,
                    buttonAddAllItems,
                    buttonChangeLog,
                    buttonReceipt,
                    buttonAddItems,
                    buttonViewMore,
                    editTextInstruction,
                    buttonRateOrder,
                    buttonOpenRate,
                    layoutDeliveryAddress,
                    deliveryInfo.root
            ).forEach { button -> button.setOnClickListener(this@OrderDetailActivity) }
            recyclerViewPreviews.layoutManager = LinearLayoutManager(this@OrderDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewPreviews.adapter = previewAdapter
            swipeRefeshLayout.setColorSchemeResources(R.color.tonsAccent, R.color.tonsPrimary)
            // Pull-to-refresh reloads without switching to the progress panel, unlike the error
            // retry.
            swipeRefeshLayout.setOnRefreshListener {
                loadOrder(orderId)
            }
            viewOrderStatus.orderStatusClickListnener = statusClickListener
        }
        (supportFragmentManager.findFragmentById(R.id.mapDeliveryAddress) as? SupportMapFragment)?.getMapAsync(
                MapReadyCallback(this@OrderDetailActivity, binding)
        )
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // Each stream gets its own observer bound to this activity's lifecycle, so updates only
        // arrive while the screen is active; orderError and errors are handled by separate
        // OrderDetailObserver3 instances.
        viewModel.orderV2.observe(this, OrderDetailUpdater(this))
        viewModel.orderError.observe(this, OrderDetailObserver3(this))
        viewModel.errors.observe(this, OrderDetailObserver3(this))
        viewModel.statusLiveData.observe(this, OrderDetailObserver4(this))
        viewModel.messageLiveData.observe(this, OrderDetailObserver(this))
        viewModel.storeChanged.observe(this, OrderDetailObserver2(this))
        viewModel.errorMessage.observe(this, OrderDetailMessageObserver(this))
        viewModel.unavailableProducts.observe(this, NotExistProductsObserver(this))

        // Starts on the progress panel until an observer reports the loaded order or an error.
        showState(1)
        loadOrder(orderId)
    }

    private fun loadOrder(id: Int) {
        // Returns nothing; the result arrives through the LiveData observed in onCreate.
        viewModel.onRetrieveOrder(id)
    }


    /**
     * Gives the base activity the same OrderDetailViewModel instance, typed as its cart-operations
     * base.
     */
    override fun viewModel(): BaseCartOperationsViewModel = viewModel

    // request codes: 136 - rating, 194 - delivery address, 195 - delivery time
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // The base class sees every result first; this method then handles only RESULT_OK for its
        // own three codes.
        super.dispatchActivityResult(data, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            136 -> {
                with(binding.buttonRateOrder) {
                    // The rate button is hidden at once, before the reload finishes.
                    hide()
                }
                loadOrder(orderId)
            }
            194 -> {
                val addresses = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_ADDRESS")
                val addressId = addresses?.id
                // Nothing is sent when no address or address id came back; the id is converted
                // with toInt before assignAddress runs.
                if (addressId != null) {
                    val id = addressId.toInt()
                    viewModel.launchRequest(
                            { assignAddress(viewModel, id, orderId) },
                            OrderDetailErrorHandler(viewModel, orderId),
                            AssignAddressResultHandler(viewModel)
                    )
                }
            }
            195 -> {
                val addresses = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")
                val timeslots = data?.getParcelableExtra<DeliveryTimeslot>("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS")
                // The time slot and the address may each be null if the extra was missing; the
                // current text of the instructions field is always sent with them.
                val updateModel = OrderUpdateModel(orderId, timeslots, addresses, binding.editTextInstruction.text.toString())
                viewModel.launchRequest(
                        OnUpdateOrderCoroutine(viewModel, updateModel)::run,
                        OrderDetailErrorHandler(viewModel, orderId),
                        UpdateOrderResultHandler(viewModel)
                )
            }
        }
    }

    companion object {
        /**
         * The order id and store name it stores are the extras this activity's onCreate and its
         * launched screens read back.
         */
        fun newIntent(context: Context, orderID: Int, storeName: String?): Intent =
                Intent(context, OrderDetailActivity::class.java)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderID)
                        .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", storeName)
    }
}
