/*
 * Shows the payment success screen for an order whose id comes in as an intent extra, then passes
 * that id to the view model once the views are set up. Back and the home button both go to the
 * shop through returnToShop, while the toolbar's back icon only finishes this screen.
 */
package ru.cynetro.tons.ui.payment.paymentsuccess

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tons.consumer.R
import app.core.ActivityPaymentSuccessBinding
import app.core.BaseActivity
import app.core.SplashAnimationListener
import ru.cynetro.tons.ui.shop.ShopActivity

class PaymentSuccessActivity : BaseActivity() {

    /**
     * The lazy is unsynchronized because the binding is only read on the main thread, from
     * lifecycle and click callbacks.
     */
    private val binding: ActivityPaymentSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentSuccessBinding.inflate(layoutInflater)
    }

    private val viewModel: PaymentSuccessViewModel by viewModels()

    private var orderId = -1

    private fun returnToShop() {
        val intent = Intent(this, ShopActivity::class.java)
        // Together these flags reuse a shop screen already on the stack and clear screens above
        // it, and finish drops this one too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_IN_APP_REVIEW_DIALOG", true)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        returnToShop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without the extra, orderId stays -1 and onOrderPlaced does nothing.
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, -1)

        with(binding) {
            layoutToolbar.toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_green)
                setNavigationContentDescription(getString(R.string.back))
                setNavigationOnClickListener {
                    finish()
                }
            }

            btnBackToHome.setOnClickListener {
                returnToShop()
            }
            // The history knows it came from payment; finishing keeps Back from returning here.
            btnCheckOrderHistory.setOnClickListener(o.ViewClickListener(this@PaymentSuccessActivity, 10))
        }

        binding.root.viewTreeObserver.addOnPreDrawListener(
            SplashAnimationListener(binding)
        )
        viewModel.onOrderPlaced(orderId)
    }

    companion object {
        const val EXTRA_ORDER_ID = "ru.cynetro.tons.ui.payment.PaymentSuccessActivity.paymentsuccess.EXTRA_ORDER_ID"
    }
}
