/*
 * Runs a payment page for one order inside a WebView and switches the screen between progress, web
 * page, error, failure and expired panels. onCreate reads the order id and payment type from the
 * intent, wires the web clients, the buttons and seven view-model observers, then requests a
 * payment link if a payment type was given. The observers and clients receive this activity and
 * drive the screen through its public methods. The expiredTimer field is the shared state: every
 * method that leaves or resets the screen goes through hideExpiredTimer, which cancels and clears
 * it.
 */
package ru.cynetro.tons.ui.payment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import app.core.ActivityPaymentBinding
import app.core.BaseActivity
import app.core.LayoutPaymentExpiredTimerBinding
import app.core.LayoutToolbarBinding
import app.core.PaymentLinkObserver
import app.core.PaymentObserver
import app.core.PaymentObserver2
import app.core.PaymentResultObserver
import app.core.PaymentStateObserver
import app.core.PaymentStatusObserver
import app.core.PaymentUrlObserver
import app.core.PaymentWebViewClient
import app.core.ProgressChromeClient
import app.core.ViewErrorBinding
import app.core.ViewPaymentExpiredBinding
import app.core.ViewPaymentFailedBinding
import app.core.ViewProgressBinding
import app.core.hideGone
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity
import java.util.Locale
import app.core.SharedClickListener

class PaymentActivity : BaseActivity() {
    /**
     * Countdown for the expiry panel; hideExpiredTimer cancels it and sets it back to null, so a
     * cancelled timer is never kept.
     */
    var expiredTimer: CountDownTimer? = null
    /**
     * Stays -1 when the intent has no order id extra; that value then reaches fetchPaymentLink,
     * and openCart receives it as the string "-1".
     */
    var orderId = -1
    var paymentType: String? = null
    @JvmField
    var paymentUrl: String? = null
    var callBackPrefix: String? = null
    var amount: String? = null

    val viewModel by viewModels<PaymentViewModel>()
    /**
     * Built by hand, one lookup per required child; any missing ID throws through missingView with
     * the resource name. The lazy has no locking, so it must first be read on the main thread, as
     * onCreate does.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_payment, null, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(parent: View, id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val timerView = ViewBindings.findChildViewById<View>(root, R.id.layoutPaymentExpiredTimer)
                ?: missingView(root, R.id.layoutPaymentExpiredTimer)
        val tvTimerFull = ViewBindings.findChildViewById<View>(timerView, R.id.tvTimerFull) as TextView?
                ?: missingView(timerView, R.id.tvTimerFull)
        // The cast assumes the timer layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        val layoutPaymentExpiredTimer = LayoutPaymentExpiredTimerBinding(timerView as LinearLayout, tvTimerFull)

        val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.layoutToolbar)
                ?: missingView(root, R.id.layoutToolbar)
        val layoutToolbar = LayoutToolbarBinding.bind(toolbarView)

        val errorView = ViewBindings.findChildViewById<View>(root, R.id.viewError)
                ?: missingView(root, R.id.viewError)
        val viewError = ViewErrorBinding.bind(errorView)

        val expiredView = ViewBindings.findChildViewById<View>(root, R.id.viewPaymentExpired)
                ?: missingView(root, R.id.viewPaymentExpired)
        // Both the expired and failed panels use the IDs bagView, tvFailureMessage and
        // tvFailureTitle, so each lookup is scoped to its own panel root to resolve the right
        // view.
        val expiredBagView = ViewBindings.findChildViewById<View>(expiredView, R.id.bagView) as ImageView?
                ?: missingView(expiredView, R.id.bagView)
        val btnBackToCart = ViewBindings.findChildViewById<View>(expiredView, R.id.btnBackToCart) as MaterialButton?
                ?: missingView(expiredView, R.id.btnBackToCart)
        val expiredMessage = ViewBindings.findChildViewById<View>(expiredView, R.id.tvFailureMessage) as AppCompatTextView?
                ?: missingView(expiredView, R.id.tvFailureMessage)
        val expiredTitle = ViewBindings.findChildViewById<View>(expiredView, R.id.tvFailureTitle) as AppCompatTextView?
                ?: missingView(expiredView, R.id.tvFailureTitle)
        val viewPaymentExpired = ViewPaymentExpiredBinding(expiredView as LinearLayout, expiredBagView,
                btnBackToCart, expiredMessage, expiredTitle)

        val failedView = ViewBindings.findChildViewById<View>(root, R.id.viewPaymentFailed)
                ?: missingView(root, R.id.viewPaymentFailed)
        val failedBagView = ViewBindings.findChildViewById<View>(failedView, R.id.bagView) as ImageView?
                ?: missingView(failedView, R.id.bagView)
        val btnBackToCheckOut = ViewBindings.findChildViewById<View>(failedView, R.id.btnBackToCheckOut) as MaterialButton?
                ?: missingView(failedView, R.id.btnBackToCheckOut)
        val btnTryAgain = ViewBindings.findChildViewById<View>(failedView, R.id.btnTryAgain) as MaterialButton?
                ?: missingView(failedView, R.id.btnTryAgain)
        val failedMessage = ViewBindings.findChildViewById<View>(failedView, R.id.tvFailureMessage) as AppCompatTextView?
                ?: missingView(failedView, R.id.tvFailureMessage)
        val failedTitle = ViewBindings.findChildViewById<View>(failedView, R.id.tvFailureTitle) as AppCompatTextView?
                ?: missingView(failedView, R.id.tvFailureTitle)
        val viewPaymentFailed = ViewPaymentFailedBinding(failedView as LinearLayout, failedBagView,
                btnBackToCheckOut, btnTryAgain, failedMessage, failedTitle)

        val progressView = ViewBindings.findChildViewById<View>(root, R.id.viewProgress)
                ?: missingView(root, R.id.viewProgress)
        val viewProgress = ViewProgressBinding.bind(progressView)

        val webView = ViewBindings.findChildViewById<View>(root, R.id.webView) as WebView?
                ?: missingView(root, R.id.webView)

        ActivityPaymentBinding(root as LinearLayout, layoutPaymentExpiredTimer, layoutToolbar, viewError,
                viewPaymentExpired, viewPaymentFailed, viewProgress, webView)
    }
    val ignoredCodes = listOf(WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_BAD_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing paymentType stays null, and a missing order id gives -1.
        intent?.let {
            paymentType = it.getStringExtra("ru.cynetro.tons.extras.EXTRA_PAYMENT_TYPE")
            orderId = it.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
            it.getStringExtra("ru.cynetro.tons.extras.EXTRA_HUMAN_READABLE_ID")
            amount = it.getStringExtra("ru.cynetro.tons.extras.EXTRA_CUSTOMER_TOTAL_PRICE")
            it.getStringExtra("ru.cynetro.tons.extras.EXTRA_CREDITS_AMOUNT")
            it.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")
        }

        // PaymentWebViewClient gets the activity so it can call back into it, while
        // ProgressChromeClient gets only the binding.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PaymentWebViewClient(this)
        binding.webView.webChromeClient = ProgressChromeClient(binding)

        // Retrying from the error panel requests the link again; a null paymentType is sent as an
        // empty string.
        binding.viewError.button.setOnClickListener { viewModel.fetchPaymentLink(orderId, paymentType ?: "") }
        binding.viewPaymentFailed.btnBackToCheckOut.setOnClickListener { finish() }
        binding.viewPaymentFailed.btnTryAgain.setOnClickListener(SharedClickListener(this, 6))
        binding.viewPaymentExpired.btnBackToCart.setOnClickListener { openCart(orderId.toString()) }

        // Each observer is bound to this activity's lifecycle and is handed the activity, through
        // which it changes the screen.
        viewModel.paymentState.observe(this, PaymentStateObserver(this))
        viewModel.paymentProgress.observe(this, PaymentObserver2(this))
        viewModel.paymentResult.observe(this, PaymentResultObserver(this))
        viewModel.paymentOrder.observe(this, PaymentObserver(this))
        viewModel.paymentStatus.observe(this, PaymentStatusObserver(this))
        viewModel.paymentUrl.observe(this, PaymentUrlObserver(this))
        viewModel.paymentLink.observe(this, PaymentLinkObserver(this))

        // With no payment type, no link is requested here, and only the error button can start a
        // request.
        paymentType?.let { viewModel.fetchPaymentLink(orderId, it) }
    }

    // state: 1 - progress, 2 - web page, 3 - error
    fun showState(state: Int) {
        with(binding) {
            // For state 2, only the web view stays visible; for 0 (STATE_IDLE), all three panels
            // are hidden. The failed panel is hidden in every case.
            viewProgress.root.visibility = if (state == 1) View.VISIBLE else View.GONE
            webView.visibility = if (state == 2) View.VISIBLE else View.GONE
            viewError.root.visibility = if (state == 3) View.VISIBLE else View.GONE
            // When entering the error state, the countdown stops and the page is replaced with a
            // blank one, so the old payment page cannot keep running behind the error.
            if (state == 3) {
                hideExpiredTimer()
                webView.loadUrl("about:blank")
            }
            viewPaymentFailed.root.hideGone()
        }
    }

    /**
     * Can be called repeatedly: once expiredTimer is null, the cancel call is skipped.
     */
    fun hideExpiredTimer() {
        binding.layoutPaymentExpiredTimer.root.hideGone()
        expiredTimer?.cancel()
        expiredTimer = null
    }

    /** The panel of [state] ([showState]), as PaymentObserver2 shows the progress (1). */
    fun handleAction(state: Int) = showState(state)

    /** Hides the progress and stops the countdown before checkout is brought back (PaymentObserver). */
    fun hideProgress() {
        binding.viewProgress.root.hideGone()
        hideExpiredTimer()
    }

    fun openSuccessScreen() {
        // The timer stops before navigating, and finish() removes this screen so back does not
        // return to the payment.
        hideExpiredTimer()
        val intent = Intent(this, PaymentSuccessActivity::class.java).apply {
            putExtra("ru.cynetro.tons.ui.payment.PaymentSuccessActivity.paymentsuccess.EXTRA_ORDER_ID", orderId)
        }
        startActivity(intent)
        finish()
    }

    fun openCart(recreatedOrderId: String) {
        hideExpiredTimer()
        val intent = Intent(this, CartActivity::class.java).apply {
            putExtra("ru.cynetro.tons.extras.EXTRA_RECREATED_ORDER_ID", recreatedOrderId)
            // If CartActivity is already in the task, the activities above it, this one included,
            // are cleared and the existing cart receives the intent instead of a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    /**
     * Pads to at least two digits with ASCII digits: 5 becomes "05", 42 stays "42", and 123 stays
     * "123".
     */
    fun Long.formatTwoDigits(): String = String.format(Locale.US, "%02d", this)

    /**
     * Back presses are swallowed, so the screen closes only through its buttons or the observer
     * callbacks.
     */
    override fun onBackPressed() {
        //do nothing
    }

    override fun onDestroy() {
        hideExpiredTimer()
        // Blanking the page before super.onDestroy stops whatever the payment page is still
        // running.
        binding.webView.loadUrl("about:blank")
        super.onDestroy()
    }

    companion object {
        /**
         * Matches no panel in showState, so passing it hides progress, web view and error
         * together.
         */
        const val STATE_IDLE = 0x00
    }
}
