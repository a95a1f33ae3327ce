/*
 * Hosts order history in flContainer and adds OrderHistoryFragment only on the first creation.
 * Both the system back press and handleBack go through navigateBack. When this activity is the
 * task root or was opened in payment flow, navigateBack starts ShopActivity with profile and
 * review-dialog extras instead of simply closing.
 */
package ru.cynetro.tons.ui.ordershistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tons.consumer.R
import app.core.ActivityOrderHistoryBinding
import app.core.OrderHistoryBase
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import app.core.OrderHistoryFragment
import ru.cynetro.tons.ui.shop.ShopActivity

class OrderHistoryActivity : OrderHistoryBase() {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityOrderHistoryBinding.inflate(layoutInflater) }

    override val containerId: Int = R.id.flContainer

    companion object {
        private const val EXTRA_IS_PAYMENT_FLOW = "EXTRA_IS_PAYMENT_FLOW"

        fun createIntent(context: Context, isPaymentFlow: Boolean): Intent =
            Intent(
                context,
                OrderHistoryActivity::class.java
            )
                .putExtra(EXTRA_IS_PAYMENT_FLOW, isPaymentFlow)
    }

    /**
     * Read from the intent in onCreate. It stays false for intents that were not built by
     * createIntent.
     */
    var isPaymentFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        isPaymentFlow = intent.getBooleanExtra(EXTRA_IS_PAYMENT_FLOW, false)

        // On recreation, the fragment manager restores the old fragment, so adding one again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(this, OrderHistoryFragment.newInstance(false))
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    fun handleBack() {
        navigateBack()
    }

    private fun navigateBack() {
        // With CLEAR_TOP plus SINGLE_TOP, a ShopActivity already below in the task is brought
        // forward and receives the intent in onNewIntent, and everything above it, including this
        // activity, is finished. If no ShopActivity is below, a new one starts.
        if (isTaskRoot || isPaymentFlow) {
            Intent(this, ShopActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_PROFILE", true)
                .putExtra("ru.cynetro.tons.extras.EXTRA_SHOW_IN_APP_REVIEW_DIALOG", true)
                .apply {
                    startActivity(this)
                }
        } else {
            super.onBackPressed()
        }
    }
}
