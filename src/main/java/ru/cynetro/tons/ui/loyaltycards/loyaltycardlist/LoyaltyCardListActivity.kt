/*
 * Hosts a loyalty card list fragment in the flContainer view. onCreate reads a mode, a card and a
 * store from the intent. Mode 1, the default, builds the fragment with newInstance(false). Any
 * other mode passes mode 0, the card and the store to the fragment as arguments.
 */
package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import app.core.ActivityLoyaltyCardListBinding
import app.core.BaseActivity
import app.core.LoyaltyCardListFragment
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.jsonapi.Store

class LoyaltyCardListActivity : BaseActivity() {

    @IdRes
    override val containerId: Int = R.id.flContainer

    private val binding: ActivityLoyaltyCardListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoyaltyCardListBinding.inflate(layoutInflater)
    }

    /**
     * Public and set from the intent in onCreate, so it reads 1 until then.
     */
    var mode: Int = 1

    var loyaltyCard: LoyaltyCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        loyaltyCard = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD")
        val store: Store? = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_STORE")

        // The fragment is added only on a fresh start, so a recreated activity keeps the fragment
        // restored with it rather than stacking a second one.
        if (savedInstanceState == null) {
            if (mode == 1) {
                val fragment = LoyaltyCardListFragment.newInstance(false)
                replaceFragment(this, fragment)
            } else {
                // Only this branch forwards the card and store; in mode 1 they are read but not
                // passed on.
                val fragment = LoyaltyCardListFragment().apply {
                    arguments = bundleOf(
                        "ru.cynetro.tons.extras.EXTRA_MODE" to 0,
                        "ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD" to loyaltyCard,
                        "ru.cynetro.tons.extras.EXTRA_STORE" to store
                    )
                }
                replaceFragment(this, fragment)
            }
        }
    }


}
