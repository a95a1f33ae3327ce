/*
 * Shows one order's receipt, fetched through OrderReceiptViewModel for the order id, store name
 * and loyalty card number taken from the launching intent. onCreate wires the toolbar and the
 * retry button, subscribes to the view model's event and receipt LiveData, and then starts the
 * first request. The receipt observer fills the subtotal, charges, total, savings and status
 * texts. showState keeps one of the progress, data and error views visible. The companion exposes
 * the date formats and static entry points that take a state ordinal.
 */
package ru.cynetro.tons.ui.orderdetail.receipts

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import core.ActivityReceiptBinding
import app.core.HiltOrderReceiptActivity
import core.toPrice
import com.tons.consumer.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class OrderReceiptActivity : HiltOrderReceiptActivity() {
    /**
     * Exposed as a plain Java field with no getter or setter.
     */
    @JvmField
    var orderId: Int = -1
    private var storeName: String? = null
    var loyaltyCardNumber: String? = null
    /** The store the order was placed in, as the screen was opened with it. */
    val selectedStoreName: String? get() = storeName

    val viewModel: OrderReceiptViewModel by viewModels()
    /**
     * Inflated without locking on first access, which is the setContentView call in onCreate on
     * the main thread.
     */
    val binding: ActivityReceiptBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReceiptBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        orderId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
        storeName = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME")
        loyaltyCardNumber = intent.getStringExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD_NUMBER")

        with(binding.appBar.toolbar) {
            title = getString(R.string.receipt_title)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { finish() }
        }

        // Retrying sends a new request and shows the progress view before any result arrives.
        binding.viewError.button.setOnClickListener {
            viewModel.getOrderReceipt(orderId)
            showState(State.LOADING)
        }

        // Each event stream gets an observer built around this activity.
        viewModel.success.observe(this, app.core.OrderReceiptObserver3<Unit>(this))
        viewModel.error.observe(this, app.core.OrderReceiptObserver(this))
        viewModel.finished.observe(this, app.core.OrderReceiptObserver2(this))

        viewModel.receipt.observe(this) {
            // A null receipt leaves every view as it was.
            it?.let {
                binding.apply {
                    textViewSubtotal.text = it.subTotal?.toPrice()
                    textViewSubtotalTitle.text =
                        getString(R.string.subtotal_cart, it.getReadableQuantity())

                    tvDeliveryFee.text = it.deliveryCost?.toPrice()
                    tvDeliveryFeeLabel.text = it.getReadableDeliveryMethod()
                    // Three decimals with a dot, whatever the device locale.
                    tvServiceCharge.text =
                        if (it.amountService != null ) "${String.format(Locale.ROOT, "%.3f",it.amountService)}" else null
                    tvServiceChargeLabel.text =
                        it.getReadableServiceAmount()

                    // The charges title and its container use the same test, so they show and hide
                    // together: either cost present, or a non-empty service label.
                    textViewCharges.visibility = if (
                        it.deliveryCost != null || it.amountService != null || !it.getReadableServiceAmount().isNullOrEmpty()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    layoutContainerCharges.visibility = if (
                        it.deliveryCost != null || it.amountService != null || !it.getReadableServiceAmount().isNullOrEmpty()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    textViewOrderDetailsTitle.text = it.getReadableDeliveryMethod()

                    // Formats total/1000 plus the service amount only when total, savings and
                    // service amount are all present; savings only gates this branch. A sum of
                    // 12.75 prints as "12.750" with a dot in any locale. If any of the three is
                    // missing, it falls back to the plain total price.
                    val totalMinusSavings = it.total?.let { total ->
                        it.savings?.let { savings ->
                            it.amountService?.let { amountService ->
                                DecimalFormat("0.000", DecimalFormatSymbols(Locale.ROOT)).format(total.div(1000).plus(amountService))
                            }
                        }
                    }?: it.total?.toPrice()
                    textViewTotal.text = totalMinusSavings
                    tvDeliveryFee.text = it.deliveryCost?.toPrice()
                    tvDeliveryFeeLabel.text = it.getReadableDeliveryMethod()
                    tvServiceCharge.text = it.amountService?.toPrice()
                    tvServiceCharge.text = if (it.amountService != null ) "${String.format(Locale.ROOT, "%.3f",it.amountService)}" else null

                    // When savings is null, the template receives the text "null".
                    textViewSavings.text = getString(
                        R.string.savings_template,
                        storeName,
                        "${it.savings?.div(1000)}",
                        loyaltyCardNumber
                    )

                    // The order details container is shown for every non-null receipt.
                    layoutContainerOrderDetails.visibility = View.VISIBLE


                    // The status text is resolved with this activity as its context.
                    textViewOrderStatusInfo.text = it.getStatusDescription(this@OrderReceiptActivity)
                }
            }
        }

        // The receipt's per-status details (order details and charges) and its totals block.
        viewModel.receipt.observe(this, app.core.ReceiptObserver<Unit>(this))

        // Runs on every onCreate, so a recreated activity requests the receipt again.
        viewModel.getOrderReceipt(orderId)
    }

    /**
     * Each state turns on exactly one of the three views and hides the other two.
     */
    private fun showState(state: State) {
        binding.apply {
            viewProgress.root.visibility = if (
                state == State.LOADING
            ) View.VISIBLE else View.GONE

            viewData.visibility = if (
                state == State.SUCCESS
            ) View.VISIBLE else View.GONE

            viewError.root.visibility = if (
                state == State.ERROR
            ) View.VISIBLE else View.GONE
        }
    }

    // Which of the progress, data and error views is shown
    private enum class State {
        /**
         * applyState indexes these by ordinal, so reordering the entries changes which view an int
         * shows.
         */
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {
        /**
         * kk is the 1–24 hour, so midnight prints as 24:00.
         */
        private val dateFormat = SimpleDateFormat("dd.MM.yyyy kk:mm", Locale.ENGLISH)
        private val dateTimeFormat = SimpleDateFormat("d MMM 'at' kk:mm", Locale.ENGLISH)

        /** How the receipt's status line writes the delivery date. */
        val DATE_FORMAT: SimpleDateFormat get() = dateFormat

        /** How the order details write when the order was placed, accepted or cancelled. */
        val CHARGES_MODE: SimpleDateFormat get() = dateTimeFormat

        /** Shows the view of this state's ordinal (0 progress, 1 data, 2 error), as the receipt observers call it. */
        fun applyState(activity: OrderReceiptActivity, state: Int) = activity.showState(State.values()[state])

        /** The same as [applyState], under the name OrderReceiptObserver calls. */
        fun openReceipt(activity: OrderReceiptActivity, state: Int) = applyState(activity, state)

        /**
         * The step of the screen's third event, [OrderReceiptViewModel.finished] (after success, 1, and error, 2):
         * the request ended and OrderReceiptObserver2 has taken the event; the views were set by success or error.
         */
        fun returnWithResult(activity: OrderReceiptActivity, step: Int) = Unit
    }
}
