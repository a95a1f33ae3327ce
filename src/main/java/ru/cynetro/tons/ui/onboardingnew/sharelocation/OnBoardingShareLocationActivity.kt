/*
 * Onboarding step where the user picks a delivery location on the address map, and the result goes
 * to OnBoardingShareLocationViewModel. Continue goes through common.DispatchingClickListener, and
 * the error view's button reopens the map. dispatchActivityResult passes the DeliveryAddress that
 * the map returns to createNewAddressByMap. The view model's events are observed to switch between
 * the progress, content and error views through showState.
 */
package ru.cynetro.tons.ui.onboardingnew.sharelocation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.core.BaseActivity
import app.core.Event
import app.core.OnboardingShareObserver
import com.tons.consumer.databinding.ActivityOnboardingShareLocationBinding
import java.io.Serializable
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class OnBoardingShareLocationActivity : BaseActivity() {

    companion object {
        /**
         * Matched in dispatchActivityResult to pick out the address map result.
         */
        private const val REQUEST_CODE_ADDRESS_BY_MAP = 1004

        /**
         * These are the only values showState recognises; any other value hides all three views.
         */
        private const val STATE_PROGRESS = 1
        private const val STATE_CONTENT = 2
        private const val STATE_ERROR = 3
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingShareLocationBinding.inflate(layoutInflater)
    }
    val viewModel: OnBoardingShareLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.bContinue.setOnClickListener(common.DispatchingClickListener(this, 5))
        binding.viewError.button.setOnClickListener { openAddressMap() }

        // onboardingShareEvent has two observers: this lambda shows the content view, and
        // OnboardingShareObserver also receives each value.
        viewModel.onboardingShareEvent.observe(this) { showState(STATE_CONTENT) }
        viewModel.onboardingShareEvent.observe(this, OnboardingShareObserver<Unit>(this))
        viewModel.shareLocationEvent.observe(this, app.core.OnboardingLocationObserver(this))
        viewModel.baseErrorEvent.observe(this, app.core.ShareLocationObserver2<Event<Unit>>(this))
        viewModel.onboardingLocationEvent.observe(this) { showState(STATE_CONTENT) }
    }

    /** Shows one of the screen's states (1 progress, 2 content, 3 error), as ShareLocationObserver2 calls it. */
    /** Continue: the location is asked for (ShareLocationClickHandler). */
    fun onShareLocationClick() = app.core.ShareLocationClickHandler(viewModel)(Unit)

    fun navigateToStep(state: Int) = showState(state)

    /** The same, as ShareLocationObserver calls it. */
    fun showStep(state: Int) = showState(state)

    /** Continue was pressed: the map opens (OnboardingLocationObserver). */
    fun proceed() = openAddressMap()

    private fun openAddressMap() {
        // The mode, address and order id extras are sent as explicit nulls, cast to Serializable
        // or Parcelable so the matching putExtra overload is chosen.
        val intent = Intent(this, AddressMapActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", null as Serializable?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", null as Parcelable?)
            .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
        startForResult(REQUEST_CODE_ADDRESS_BY_MAP, intent)
        // The content view is shown as soon as the map is started, which hides the progress and
        // error views.
        showState(STATE_CONTENT)
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        // Only an OK result for request 1004 that carries data is handled. Any other result, or
        // one without the address extra, does nothing here beyond the superclass call.
        if (requestCode == REQUEST_CODE_ADDRESS_BY_MAP && resultCode == RESULT_OK && data != null) {
            val deliveryAddress = data.getParcelableExtra<DeliveryAddress>(
                "ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS"
            ) ?: return
            viewModel.createNewAddressByMap(deliveryAddress)
        }
    }

    /**
     * Each view is visible only when state equals its constant, so exactly one view shows for 1, 2
     * or 3.
     */
    private fun showState(state: Int) = with(binding) {
        viewProgress.root.isVisible = state == STATE_PROGRESS
        content.isVisible = state == STATE_CONTENT
        viewError.root.isVisible = state == STATE_ERROR
    }
}
