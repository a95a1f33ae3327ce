/*
 * Hosts a single CreditFragment in R.id.flContainer, laid out by ActivityCreditBinding, and
 * newIntent builds the intent that opens it.
 */
package ru.cynetro.tons.ui.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.ActivityCreditBinding
import app.core.CreditFragment
import app.core.ScopedActivity
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import com.tons.consumer.R

class CreditActivity : ScopedActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreditBinding.inflate(layoutInflater) }
    override val containerId: Int = R.id.flContainer

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, CreditActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only a fresh start adds the fragment, so a recreated activity keeps the restored
        // fragment instead of stacking a second one on top of it.
        if (savedInstanceState == null) {
            CreditFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("KEY_IS_FROM_MAIN", false)
                }
                replaceFragment(this@CreditActivity, this)

            }
        }

    }
}
