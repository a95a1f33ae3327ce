/*
 * Hosts the account page. It inflates its layout and, on a first start only, creates an
 * AccountFragment with KEY_IS_FROM_MAIN set to false and passes it to replaceFragment.
 */
package ru.cynetro.tons.ui.account

import android.os.Bundle
import app.core.AccountBinding
import app.core.AccountFragment
import app.core.ScopedActivity
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import com.tons.consumer.R

/** Аккаунт. */
class AccountActivity : ScopedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AccountBinding.inflate(layoutInflater) }
    override val containerId: Int = R.id.flContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A restored start skips this, because the fragment manager brings back the fragment it
        // already held, and adding another would duplicate it.
        if (savedInstanceState == null) {
            val accountFragment = AccountFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_IS_FROM_MAIN", false)
                }
            }
            replaceFragment(this, accountFragment)
        }
    }
}
