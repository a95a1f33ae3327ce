/*
 * Lets the user pick a delivery address by moving a Google map, searching for a place or entering
 * a PACI number, and hands the chosen address back to the screen that opened it. onCreate wires
 * each view model LiveData to an observer class, reads the mode and asks for the map; onMapReady
 * then sets up the camera and either selects the address passed in or moves to the device's
 * location. Search results come back through dispatchActivityResult and are run through the view
 * model, whose observers redraw the panels. State is shared through fields, chiefly googleMap,
 * which is null until onMapReady, plus deliveryAddress and permissionRequested. The accessors at
 * the end give helper classes the same state and actions.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addressmap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import com.tons.consumer.R
import app.core.AddressMapBinding
import app.core.AddressObserver
import app.core.BaseActivity
import app.core.CameraIdleListener
import app.core.CameraMoveCanceledListener
import app.core.CredentialsHelper
import app.core.ErrorObserver
import app.core.FeatureToggling
import app.core.LoadingObserver
import app.core.onAnyError
import app.core.LocationObserver
import app.core.ActivityCallbacks
import app.core.MyLocationClickHelper
import app.core.MyLocationListener
import app.core.OutOfRangeObserver
import o.AddressPolygonsObserver
import app.core.AddressMapObserver
import app.core.SuggestionObserver
import app.core.isGranted
import app.core.lacksLocationPermission
import app.core.requestLocationPermission
import app.core.requestLocationPermissionAgain
import o.loadAddressByPaci
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.googlegeocoding.GeoCoderLocation
import ru.cynetro.tons.data.model.googlegeocoding.Polygon

/**
 * Implementing OnMapReadyCallback lets getMapAsync in onCreate hand the map back to onMapReady.
 */
class AddressMapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {

        /** The location permission's request code (requestMyLocation, onRequestPermissionsResult). */
        const val REQUEST_LOCATION = 1003

        /**
         * onCreate reads the mode back with 1 as default; onMapReady reads the address and, when
         * it has a non-blank location, selects it instead of locating the device.
         */
        fun newIntent(context: Context, address: DeliveryAddress?, mode: Int?, orderId: Int?): Intent {
            return Intent(context, AddressMapActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", mode)
                .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
        }
    }

    /**
     * Neither lateinit field is assigned in this class; both must be set before onCreate reaches
     * isFeatureEnabled, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var credentialsHelper: CredentialsHelper
    lateinit var featureToggling: FeatureToggling

    val viewModel: AddressMapViewModel by viewModels()

    /**
     * Null until onCreate; the safe calls on it mean a location lookup before then does nothing.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Null until onMapReady; every map call goes through ?. so calls made earlier are silently
     * skipped, and isMapReady and currentCenter depend on it.
     */
    var googleMap: GoogleMap? = null
    /**
     * This field is the address behind the pin: set through selectedAddress, cleared by
     * handleMapEvent and read as a fallback by getSelectedLocation; the local of the same name in
     * onMapReady does not touch it.
     */
    var deliveryAddress: DeliveryAddress? = null
    var searchInProgress = false
    /**
     * Captured once in onCreate, before this screen asks for anything; permissionRequested limits
     * the extra re-request in onRequestPermissionsResult to one per activity instance.
     */
    var shouldShowLocationRationale = false
    var permissionRequested = false
    /**
     * Replaced in onCreate from the intent; isFeatureEnabled accepts only 0 and 2.
     */
    var mode = 1

    // Set by LoadingObserver while a view model request runs: the loader shows, then hides.
    var isLoading = false
        set(value) {
            field = value
            // Turning it off hides only the loader; it does not bring back the address panel that
            // showLoading hid.
            if (value) showLoading() else binding.layoutLoading.visibility = View.GONE
        }
    /**
     * onDestroy removes all its callbacks and messages with a null token, so nothing posted to it
     * runs after the activity is gone.
     */
    val handler = Handler(Looper.getMainLooper())

    var polygons = listOf<Polygon>()

    /**
     * NONE skips locking, which holds while binding is only touched on the main thread; the first
     * touch, setContentView in onCreate, inflates the layout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        AddressMapBinding.inflate(layoutInflater)
    }

    /**
     * Signed-out users get an empty title.
     */
    fun actionTitle(): String = if (credentialsHelper.isLoggedIn()) "Add Address" else ""

    /**
     * Built when the activity is, registered on the map in onMapReady and removed in onDestroy,
     * since it keeps a reference to this activity.
     */
    val cameraIdleListener: GoogleMap.OnCameraIdleListener = CameraIdleListener(this)

    // Once the camera has reached the user's location, looks up the address at the map center
    val cameraCallback: GoogleMap.CancelableCallback = object : GoogleMap.CancelableCallback {

        // currentCenter is null without a map, and then no lookup or loader starts; the lookup
        // neither saves nor counts as a search.
        override fun onFinish() {
            val center = currentCenter()
            if (center != null) {
                showLoading()
                viewModel.loadAddressByLocation(center, isSaveToRepo = false, isSearchAddress = false)
            }
        }

        // An interrupted move starts no lookup here.
        override fun onCancel() {
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // getDimension returns pixels as a float, truncated here; the same padding goes on top and
        // bottom so the map centre stays in the middle.
        val dp = resources.getDimension(R.dimen.google_watermark_bottom_padding).toInt()
        map.setPadding(0, dp, 0, dp)
        // onCreate starts the same load; each success replaces _polygons with the list minus null
        // entries, and a null list stays null.
        if (isFeatureEnabled()) {
            viewModel.launch(
                block = { viewModel.loadPolygons() },
                onSuccess = { viewModel._polygons.value = it?.filterNotNull() },
                onError = app.core.HandleAddressMapError(viewModel).onAnyError(),
            )
        }
        googleMap?.uiSettings?.isZoomGesturesEnabled = true
        binding.ivZoomIn.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.ivZoomOut.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }

        // This local shadows the field, which stays unset here.
        val deliveryAddress = intent.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")
        val location = deliveryAddress?.location
        if (deliveryAddress == null || location.isNullOrBlank()) {
            // Without permission the map jumps to the fallback point and the find-me button shows.
            if (lacksLocationPermission()) {
                moveToCurrentLocation(null)
            } else {
                // With permission, ActivityCallbacks gets the last known location on the main
                // thread; nothing happens if the client is still null.
                fusedLocationClient?.lastLocation?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ActivityCallbacks(this))
            }
        } else {
            viewModel.setSelectedAddress(deliveryAddress, isSaveToRepo = true)
        }
        // Both listeners are cleared again in onDestroy.
        googleMap?.setOnCameraIdleListener(cameraIdleListener)
        googleMap?.setOnCameraMoveCanceledListener(CameraMoveCanceledListener(this))
    }

    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        // setMyLocationEnabled throws SecurityException without the location permission, so
        // callers must hold it; the built-in button is hidden because fabMyLocation does that job.
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * Null until the map exists.
     */
    fun currentCenter() = googleMap?.run { GeoCoderLocation(cameraPosition.target.latitude, cameraPosition.target.longitude) }

    fun openSearch() {
        val suggestion = binding.editTextSearch.text.toString()
        // The current search text is passed along so the search screen can start from it.
        val intent = Intent(this, AddressMapSearchActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_SUGGESTION", suggestion)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        // dispatchActivityResult treats 1243 as the result of this search screen.
        activityResultCode = 1243
        resultLauncher?.launch(intent, options)
    }

    /**
     * A grant comes back through onRequestPermissionsResult, which calls this again and so reaches
     * the branch that gets the last location for MyLocationListener.
     */
    @SuppressLint("MissingPermission")
    fun requestMyLocation() {
        if (lacksLocationPermission()) {
            requestLocationPermission(1003)
        } else {
            fusedLocationClient?.lastLocation?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, MyLocationListener(this))
        }
    }

    /**
     * Only with both a location and a map does the camera animate at zoom 18 with cameraCallback;
     * otherwise it jumps at zoom 12, and with no map nothing moves at all.
     */
    fun moveToCurrentLocation(location: Location?) {
        // Without a device location the map falls back to a fixed default point
        val latitude = location?.latitude ?: 29.378586
        val longitude = location?.longitude ?: 47.990341
        if (location != null && googleMap != null) {
            val update = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 18.0f)
            googleMap?.animateCamera(update, cameraCallback)
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 12.0f))
        }
        // The my-location button hides in every case; the find-me button shows only when there was
        // no location.
        binding.fabMyLocation.visibility = View.INVISIBLE
        binding.btnFindMeOnMap.visibility = if (location == null) View.VISIBLE else View.GONE
    }

    override fun dispatchActivityResult(target: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(target, requestCode, resultCode)
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1243) {
                searchInProgress = false
                binding.btnFindMeOnMap.visibility = View.INVISIBLE
                showLoading()
                val address = target?.getParcelableExtra<PlacesSuggestion?>("ru.cynetro.tons.extras.EXTRA_PLACE_SUGGESTION")
                // getIntExtra returns a plain Int, so this is null only when target is null; a
                // result without the extra gives 0, and that 0 is looked up and written to the
                // search field.
                val paciNumber = target?.getIntExtra("ru.cynetro.tons.extras.EXTRA_PACI_NUMBER", 0)
                if (address != null) {
                    // A suggestion without a place id is searched with an empty string.
                    val placeId = address.placeId ?: ""
                    viewModel.launch(
                        block = { viewModel.searchByText(placeId) },
                        onSuccess = { viewModel.showSearchResult(it) },
                        onError = { viewModel.handleError(it) }
                    )
                    // The field shows the chosen text at once, before the search has answered.
                    binding.editTextSearch.setText(address.placeFullAddress)
                } else if (paciNumber != null) {
                    viewModel.launch(
                        block = { viewModel.loadAddressByPaci(paciNumber) as Result<DeliveryAddress> },
                        onSuccess = { viewModel.setSelectedAddress(it, isSaveToRepo = true) },
                        onError = { viewModel.handleError(it) })
                    binding.editTextSearch.setText(paciNumber.toString())
                }
                binding.ibClear.visibility = binding.editTextSearch.text.let { if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
            } else if (requestCode in arrayOf(167, 166)) {
                val address = target?.getParcelableExtra<DeliveryAddress?>("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS")
                if (address != null) {
                    with(Intent()) {
                        putExtra("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS", address)
                        setResult(RESULT_OK, this)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers are registered before the map exists, so their handlers must cope with
        // googleMap still being null.
        viewModel.selectedAddress.observe(this, AddressObserver(this))
        viewModel.moveToPlace.observe(this, LocationObserver(this))
        viewModel.addressText.observe(this, AddressMapObserver<String>(this))
        viewModel.polygons.observe(this, AddressPolygonsObserver(this))
        viewModel.errorEvent.observe(this, OutOfRangeObserver(this))
        viewModel.locationErrorEvent.observe(this, SuggestionObserver(this))
        viewModel.loading.observe(this, LoadingObserver(this))
        // A failed look-up (a PACI number that finds nothing, a place with no address) tells why.
        viewModel.errorMessage.observe(this, ErrorObserver(this))

        mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Read before any permission request from this screen, so it reflects earlier denials.
        shouldShowLocationRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val toolbar = binding.toolbar
        toolbar.setTitle(R.string.checkout_choose_address_title)
        toolbar.setNavigationIcon(R.drawable.ic_back_green)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // If the fragment is missing or of another type, getMapAsync never runs and googleMap
        // stays null for the life of the screen.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        binding.editTextSearch.setOnClickListener { openSearch() }
        binding.llSearch.setOnClickListener { openSearch() }

        // The clear button follows the search text: hidden when it is empty.
        binding.ibClear.visibility = binding.editTextSearch.text.let { if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        binding.ibClear.setOnClickListener {
            binding.editTextSearch.text = null
            binding.ibClear.visibility = binding.editTextSearch.text.let { if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        }
        binding.llPaciAdditionalInfo.setOnClickListener {
            binding.tvPaciInfo.visibility = if (binding.tvPaciInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // One helper serves all three buttons and tells them apart by the view it is given.
        val clickHelper = MyLocationClickHelper(binding, this@AddressMapActivity)
        arrayOf<View>(binding.fabMyLocation, binding.buttonConfirmAddress, binding.btnFindMeOnMap).forEach {
            it.setOnClickListener { view ->
                clickHelper.onClick(view)
            }
        }

        // The chosen area's polygons reach AddressPolygonsObserver as soon as the screen opens: it
        // keeps them for the delivery-zone check and draws them once the map is ready.
        if (isFeatureEnabled()) {
            viewModel.launch(
                block = { viewModel.loadPolygons() },
                onSuccess = { viewModel._polygons.value = it?.filterNotNull() },
                onError = app.core.HandleAddressMapError(viewModel).onAnyError(),
            )
        }
    }

    override fun onDestroy() {
        // Clearing the listeners drops their references to this activity; the handler is emptied
        // so no queued work touches a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnCameraMoveCanceledListener(null)
        super.onDestroy()
    }

    // The map lookup runs only for modes 0 and 2
    fun isFeatureEnabled(): Boolean {
        // Needs both the toggle and mode 0 or 2; with the default mode of 1 no polygons load and
        // no zone check runs.
        return featureToggling.isCheckoutMapEnabled && (mode == 0 || mode == 2)
    }

    /**
     * These three methods set which of the panels shows: hideContent shows none, showOutOfRange
     * only the out-of-range notice and showLoading only the loader.
     */
    fun hideContent() {
        binding.buttonAndAddress.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.layoutOutOfRange.visibility = View.GONE
    }

    fun showOutOfRange() {
        binding.buttonAndAddress.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.layoutOutOfRange.visibility = View.VISIBLE
    }

    /** A failed lookup or a point outside every delivery area (AddressMapEventObserver): the pin's address is dropped. */
    fun handleMapEvent() {
        deliveryAddress = null
        showOutOfRange()
    }

    fun showLoading() {
        binding.buttonAndAddress.visibility = View.GONE
        binding.layoutLoading.visibility = View.VISIBLE
        binding.layoutOutOfRange.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // First denial when a rationale could be shown asks once more and sets
            // permissionRequested; a second denial, or one without rationale, shows the snackbar
            // whose action opens this app's settings page.
            1003 -> {
                if (isGranted(grantResults)) {
                    requestMyLocation()
                } else {
                    if (shouldShowLocationRationale && !permissionRequested) {
                        permissionRequested = true
                        requestLocationPermissionAgain(1003)
                    } else {
                        with(
                            Snackbar.make(binding.fabMyLocation, getString(R.string.addresses_map_permission_explanation_title), Snackbar.LENGTH_LONG)
                        ) {
                            setAction(context.getText(R.string.settings_title)) {
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                            }
                            show()
                        }
                    }
                }
            }
        }
    }
    // What AddressMapClickListener and AddressPolygonsObserver ask of the screen.
    var locationPermissionRequested by ::permissionRequested
    /**
     * An alias of deliveryAddress for outside callers.
     */
    var selectedAddress: DeliveryAddress?
        get() = deliveryAddress
        set(value) { deliveryAddress = value }

    fun views(): AddressMapBinding = binding

    /** The confirm button's tap: the shown location is checked and taken (MyLocationClickHelper). */
    fun onActionButtonClick() = MyLocationClickHelper(binding, this).onClick(binding.buttonConfirmAddress)
    val addressMode: Int get() = mode
    val presenter: AddressMapViewModel get() = viewModel
    val deliveryPolygons: List<Polygon> get() = polygons

    /** A signed-in customer reaches the map from the shop only while no address is saved yet. */
    val isAddingFirstAddress: Boolean get() = credentialsHelper.isLoggedIn()

    fun isMapReady(): Boolean = googleMap != null

    /** The device's last known location, as the view model keeps it (o.ViewRunnable kind 0). */
    fun getCurrentLocation(): GeoCoderLocation? =
        viewModel.preferenceHelper.lastKnownLocation?.let { GeoCoderLocation(it.latitude, it.longitude) }

    /** Moves the map to the device's last known location (o.ViewRunnable kind 0). */
    fun centerMap() {
        // newLatLng keeps the current zoom; nothing moves without a stored location or a map.
        viewModel.preferenceHelper.lastKnownLocation?.let { googleMap?.moveCamera(CameraUpdateFactory.newLatLng(it)) }
    }

    /** The pin: the map's centre, or before there is a map, the location of the address shown. */
    fun getSelectedLocation(): GeoCoderLocation? = currentCenter()
        ?: deliveryAddress?.location?.split(",")?.takeIf { it.size == 2 }
            ?.let { GeoCoderLocation(it[0].trim().toDoubleOrNull(), it[1].trim().toDoubleOrNull()) }

    /** The delivery zone is checked where the area polygons are loaded. */
    fun shouldCheckDeliveryZone(): Boolean = isFeatureEnabled()

    fun showNotInDeliveryZone() = showOutOfRange()

    /** Whether the device's location is on; when off, its settings open instead of a permission request. */
    fun hasLocationPermission(): Boolean =
        LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * Only code 1003 is handled in onRequestPermissionsResult; the answer to any other code goes
     * unhandled.
     */
    fun showLocationRationale(requestCode: Int) = requestLocationPermissionAgain(requestCode)

    /** Asks for the location permission again (ShouldShowRationaleObserver). */
    fun requestLocationRationale() = showLocationRationale(1003)

    /**
     * Opens the system location settings without waiting for a result.
     */
    fun openLocationSettings() = startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    /**
     * The device's location came (ActivityCallbacks): the address panel shows the loader until the
     * address at that location is looked up, at the end of the map's move (cameraCallback) or when
     * the map comes to rest (CameraIdleListener).
     */
    fun updateAddress() = showLoading()

    /** Moves the map to the device's location, or with none to the fallback point (ActivityCallbacks). */
    fun showLocation(location: Location?) = moveToCurrentLocation(location)
}
