/*
 * Hosts the address list. On a first start it shows its layout and puts an AddressListFragment
 * into flContainer with KEY_IS_FROM_MAIN set to false. isAllowedType names the destination types
 * the list treats specially.
 */
package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import android.os.Bundle
import app.core.AddressListBinding
import app.core.AddressListFragment
import app.core.ScopedActivity
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import com.tons.consumer.R

class AddressListActivity : ScopedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddressListBinding.inflate(layoutInflater) }

    override val containerId = R.id.flContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After a recreation the fragment is restored from saved state, so it is added only on a
        // first start.
        if (savedInstanceState == null) {
            val addressListFragment = AddressListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_IS_FROM_MAIN", false)
                }
            }
            replaceFragment(this, addressListFragment)
        }
    }

    companion object {
        // Destination types that get their own handling in the address list
        fun isAllowedType(type: Int): Boolean {
            // For example, 0 and 2 give true, while 1 or any other value gives false.
            return type == 0 || type == 2
        }
    }
}
