/*
 * Shows delivery time slots in tabbed pages and lets the user pick one. onCreate reads mode,
 * address, slot, store and totals from intent extras, hands mode to TimeslotPagerAdapter, links
 * the ViewPager2 with the TabLayout and asks DeliveryTimeViewModel to load; observers on its
 * progress, timeslots and error data then update the screen. Pages report picks through
 * onTimeslotSelected, which stores the slot and enables Save, and Save returns it to the caller
 * with RESULT_OK. A new address coming back under request code 151 triggers a reload, and
 * showState switches among the progress, data and error panels.
 */
package ru.cynetro.tons.ui.deliverytime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.tons.consumer.R

import app.core.ActivityDeliveryTimeBinding
import app.core.AppBarBinding
import app.core.BaseActivity
import app.core.DeliveryTimeObserver
import app.core.DeliveryTimeObserver2
import app.core.DeliveryTimeslotsFragment
import app.core.LazyViewModel
import app.core.ProgressBinding
import app.core.TabPageChangeCallback
import app.core.TimeslotPagerAdapter
import app.core.TimeslotsObserver
import androidx.viewbinding.ViewBindings
import app.core.ViewErrorBinding
import app.core.show

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * Implements the fragment's selection listener so slot pages can report picks back here.
 */
class DeliveryTimeActivity : BaseActivity(), DeliveryTimeslotsFragment.SelectionChangeListener {
    /**
     * Created in onCreate before the pager receives it; reading it earlier throws.
     */
    lateinit var pagerAdapter: TimeslotPagerAdapter

    private val viewModel: DeliveryTimeViewModel by LazyViewModel(
        DeliveryTimeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    // Inflates the layout and binds its required child views
    val binding: ActivityDeliveryTimeBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent; the root must be a LinearLayout, as the cast below requires.
        val view = layoutInflater.inflate(R.layout.activity_delivery_time, null, false)
        // id is set before each lookup, so when a view is missing the nested checks stop there and
        // id still names that view for the exception below.
        var id = R.id.appBar
        val appBar = ViewBindings.findChildViewById<View>(view, id)
        if (appBar != null) {
            val appBarBinding = AppBarBinding.bind(appBar)
            id = R.id.buttonSave
            val buttonSave = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonSave != null) {
                id = R.id.tabLayout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                if (tabLayout != null) {
                    id = R.id.viewData
                    val viewData = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (viewData != null) {
                        id = R.id.viewError
                        val viewError = ViewBindings.findChildViewById<View>(view, id)
                        if (viewError != null) {
                            val viewErrorBinding = ViewErrorBinding.bind(viewError)
                            id = R.id.viewPager
                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                            if (viewPager != null) {
                                id = R.id.viewProgress
                                val viewProgress = ViewBindings.findChildViewById<View>(view, id)
                                if (viewProgress != null) {
                                    // The progress view must be a ShimmerFrameLayout, else this
                                    // cast throws ClassCastException.
                                    val progressBinding = ProgressBinding(viewProgress as ShimmerFrameLayout)
                                    return@lazy ActivityDeliveryTimeBinding(
                                        view as LinearLayout,
                                        appBarBinding,
                                        buttonSave,
                                        tabLayout,
                                        viewData,
                                        viewErrorBinding,
                                        viewPager,
                                        progressBinding
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if viewData is missing, id is
        // still R.id.viewData and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Only a selection acts; reselecting or leaving a tab does nothing.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding.viewPager.setCurrentItem(it.position)
            }
        }
    }

    /**
     * 0 unless EXTRA_MODE says otherwise; passed to the adapter, the first load and retries.
     */
    private var mode = 0

    /** The screen's view model, as DispatchingClickListener kind 3 takes it. */
    fun viewModel(): DeliveryTimeViewModel = viewModel
    /**
     * The current pick; null keeps Save disabled and is also what Save would return.
     */
    @JvmField
    var timeslot: DeliveryTimeslot? = null
    /**
     * Area id of the delivery address, from the intent or a picked address; -1 when none was
     * given.
     */
    private var addressId = -1
    @JvmField
    var address: DeliveryAddress? = null
    private var addressLabel: String? = null
    private var store: Store? = null
    /**
     * -1 when neither a store nor a store id extra is present.
     */
    private var storeId = -1
    private var storeName: String? = null
    private var totals: String? = null

    /**
     * Acts only on request code 151 with RESULT_OK; a result without an address extra is ignored.
     * The picked address must carry an area id, since the !! throws NullPointerException
     * otherwise, and the reload always uses mode 0 whatever mode the screen was opened with.
     */
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            val address = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_ADDRESS") ?: return
            this.address = address
            addressId = address.area?.id!!
            addressLabel = address.label
            viewModel.load(
                timeslot = timeslot,
                addressId = addressId,
                address = addressLabel,
                storeId = storeId,
                store = storeName,
                totals = totals ?: "",
                mode = 0
            )
        }
    }

    /**
     * A null slot disables Save again.
     */
    override fun onTimeslotSelected(deliveryTimeslot: DeliveryTimeslot?) {
        binding.buttonSave.isEnabled = deliveryTimeslot != null
        timeslot = deliveryTimeslot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding runs the lazy inflation above.
        setContentView(binding.root)

        pagerAdapter = TimeslotPagerAdapter(this)

        val intent = intent
        if (intent != null) {
            mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0)
            address = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")
            timeslot = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS")
            addressId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_AREA_ID", -1)
            addressLabel = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_LABLE")
            store = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_STORE")
            // A Store extra wins over the separate id and name extras; its id is converted with
            // toInt, and a null id gives -1.
            if (store != null) {
                storeId = store?.id?.toInt() ?: -1
                storeName = store?.name
            } else {
                storeId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", -1)
                storeName = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME")
            }
            totals = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_TOTALS")
            intent.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_CAN_CHANGE_ADDRESS", true)
        }

        // Set before the adapter is attached to the pager below.
        pagerAdapter.mode = mode
        // Mode 1 only shows the times (its slots take no clicks), so Save is shown in the other modes.
        if (mode != 1) binding.buttonSave.show()

        with(binding.appBar.toolbar) {
            setTitle(R.string.delivery_time_title)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            // Back finishes without setResult, so the caller gets the default RESULT_CANCELED.
            setNavigationOnClickListener {
                finish()
            }
        }

        with(binding.viewPager) {
            adapter = pagerAdapter
            registerOnPageChangeCallback(TabPageChangeCallback(binding))
        }
        with(binding.tabLayout) {
            addOnTabSelectedListener(tabListener)
        }

        binding.buttonSave.setOnClickListener {
            // Uses the same key the slot was read from in onCreate, so a caller can pass the
            // result straight back in.
            setResult(Activity.RESULT_OK, Intent().putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS", timeslot))
            finish()
        }

        // Retry repeats the load with the current values, including the screen's own mode.
        binding.viewError.button.setOnClickListener {
            viewModel.load(
                timeslot = timeslot,
                addressId = addressId,
                address = addressLabel,
                storeId = storeId,
                store = storeName,
                totals = totals ?: "",
                mode = mode
            )
        }

        viewModel.load(
            timeslot = timeslot,
            addressId = addressId,
            address = addressLabel,
            storeId = storeId,
            store = storeName,
            totals = totals ?: "",
            mode = mode
        )
        // Observers are registered after the first load call, with this activity as lifecycle
        // owner.
        with(viewModel) {
            progress.observe(this@DeliveryTimeActivity, DeliveryTimeObserver2(this@DeliveryTimeActivity))
            timeslots.observe(this@DeliveryTimeActivity, TimeslotsObserver(this@DeliveryTimeActivity))
            error.observe(this@DeliveryTimeActivity, DeliveryTimeObserver(this@DeliveryTimeActivity))
        }
        // Enabled from the start only when the intent supplied a slot.
        binding.buttonSave.isEnabled = timeslot != null
    }

    companion object {
        /**
         * State 1 shows only progress, 2 only data, 3 only the error view; any other value hides
         * all three.
         */
        fun showState(activity: DeliveryTimeActivity, state: Int) {
            with(activity.binding) {
                progressBinding.root.isVisible = state == 1
                viewData.isVisible = state == 2
                viewError.root.isVisible = state == 3
            }
        }
    }
}
