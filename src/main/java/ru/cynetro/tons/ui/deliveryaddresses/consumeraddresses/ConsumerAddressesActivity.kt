/*
 * Lists the consumer's delivery addresses page by page and lets them pick one or add one on the
 * map. onCreate first registers observers on the view model's LiveData. Those observers switch
 * between the progress, content and error views, fill or extend the adapter, and turn the
 * load-more scroll listener on or off. onCreate then attaches the list and starts the first load.
 * Adding an address opens the map for a result: a RESULT_OK under REQUEST_ADDRESS appends the
 * returned address, and any other result closes this screen.
 */
package ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.databinding.ActivityConsumerAddressesBinding
import app.core.SingleUseValue
import app.core.AddressPickResultObserver
import app.core.AddressAdapter
import app.core.ContextAwareActivity
import app.core.LoadMoreScrollListener
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity
import java.io.Serializable

class ConsumerAddressesActivity : ContextAwareActivity() {

    val viewModel: ConsumerAddressesVM by viewModels()
    /**
     * Inflated on first use, in setContentView; NONE skips locking.
     */
    val binding: ActivityConsumerAddressesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConsumerAddressesBinding.inflate(layoutInflater)
    }

    /**
     * Null until getAdapter first builds it; callers use ?. so they do nothing before then.
     */
    var addressAdapter: AddressAdapter? = null

    /** Asks for the next page as the list nears its end. */
    private var loadMoreListener: LoadMoreScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.run {
            binding.toolbar.title = getString(R.string.my_addresses)
            // Only true acts here; the progress view is hidden when another state is shown, not
            // when loading turns false.
            loading.observe(this@ConsumerAddressesActivity, { isLoading ->
                if (isLoading) showState(1)
            })
            // A load shows the content and puts its addresses in place of the listed ones (ConsumerAddressesObserver).
            addresses.observe(this@ConsumerAddressesActivity, app.core.ConsumerAddressesObserver<app.core.AddressPage>(this@ConsumerAddressesActivity))
            // A further page joins the list; the scroll asks for the one after it while there is one.
            addresses.observe(this@ConsumerAddressesActivity) { loadMoreListener?.enabled = it.hasNextPage }
            // Each further page is appended rather than swapped in, and the listener stays enabled
            // only while more pages remain.
            pages.observe(this@ConsumerAddressesActivity) {
                addressAdapter?.addAddresses(it.addresses)
                loadMoreListener?.enabled = it.hasNextPage
                loadMoreListener?.reset()
            }
            // An empty list still shows the content, with only the add button.
            emptyEvent.observe(this@ConsumerAddressesActivity, {
                it.take()?.let { showState(2) }
            })
            errorEvent.observe(this@ConsumerAddressesActivity, app.core.AddressesObserver2<SingleUseValue<Unit>>(this@ConsumerAddressesActivity))
            // The pick finishes with RESULT_OK.
            pickResult.observe(this@ConsumerAddressesActivity, AddressPickResultObserver<Unit>(this@ConsumerAddressesActivity))
            errorMessage.observe(this@ConsumerAddressesActivity, {
                it.getContentIfNotHandled()?.let { message -> showSnackbar(message) }
            })
            loadedEvent.observe(this@ConsumerAddressesActivity, {
                // After a load the list returns to its top.
                it.take()?.let { binding.rvAddresses.scrollToPosition(0) }
            })
        }

        getRecyclerView().adapter = getAdapter()

        binding.apply {
            rvAddresses.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context, DividerItemDecoration.VERTICAL
                    )
                )
            }
            // The threshold passed is half of ConsumerAddressesVM.MAX_ITEMS, rounded down by
            // integer division; for a count of 15 it would be 7.
            loadMoreListener = LoadMoreScrollListener(rvAddresses, ConsumerAddressesVM.MAX_ITEMS / 2) { viewModel.loadMore() }
            addNewAddress.setOnClickListener {
                openAddressMap()
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // Retrying from the error view runs the first load again, not just the failed page.
            viewError.button.setOnClickListener {
                loadData()
            }
        }
        loadData()
    }

    fun loadData() {
        viewModel.loadInitialAddresses()
    }

    /** [loadData], as AddressesChangedObserver reloads the list. */
    fun reloadAddresses() = loadData()

    /**
     * Tapping the address that is already selected sends nothing to the view model.
     */
    private fun onAddressClicked(deliveryAddress: DeliveryAddress) {
        if (!deliveryAddress.isSelected) {
            viewModel.selectAddress(deliveryAddress)
        }
    }

    fun openAddressMap() {
        // Opens the map in mode 1 with no address and no order id; both extras are typed nulls so
        // the matching putExtra overload is chosen.
        startForResult(
            REQUEST_ADDRESS,
            Intent(this, AddressMapActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
                .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", null as? Parcelable)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as? Serializable)
        )
    }

    /** The state as AddressesObserver2 names it (3, the error view). */
    fun changeState(state: Int) = showState(state)

    // 1 - loading, 2 - content, 3 - error
    fun showState(state: Int) {
        // Each view is visible only for its own number, so a value outside 1 to 3 hides all three.
        binding.viewProgress.root.visibility = if (state == 1) {
            View.VISIBLE
        } else View.GONE
        binding.viewError.root.visibility = if (state == 3) {
            View.VISIBLE
        } else View.GONE
        binding.rvAddresses.visibility = if (state == 2) {
            View.VISIBLE
        } else View.GONE
    }

    fun getRecyclerView(): RecyclerView = binding.rvAddresses

    /** The list's adapter, as ConsumerAddressesObserver fills it. */
    fun adapter(): AddressAdapter = getAdapter()

    /** A load's title for the toolbar (ConsumerAddressesObserver); none keeps the screen's own. */
    fun showTitle(title: String?) {
        title?.let { binding.toolbar.title = it }
    }

    /**
     * Builds the adapter on the first call and reuses it afterwards, so the list and the page
     * observers work on the same object.
     */
    fun getAdapter(): AddressAdapter {
        return addressAdapter ?: AddressAdapter(::onAddressClicked).also {
            addressAdapter = it
        }
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Any result other than RESULT_OK, for any request code, finishes this screen, so backing
        // out of the map closes the list too.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS) {
                // The address is read under the checkout screen's extra key, and nothing is added
                // if that extra is missing; it goes straight into the adapter without a reload
                // from the view model.
                data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS")
                    ?.let { address ->
                        addressAdapter?.addAddresses(listOf(address))
                    }
            }
        } else finish()
    }

    companion object {
        /**
         * Matched in dispatchActivityResult to the map that openAddressMap starts.
         */
        const val REQUEST_ADDRESS = 1944
    }
}
