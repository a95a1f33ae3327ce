/*
 * Hosts the settings screen: it inflates its layout, names flContainer as the fragment container
 * and places a SettingsFragment whose KEY_IS_FROM_MAIN argument is false.
 */
package ru.cynetro.tons.ui.settings

import android.os.Bundle
import app.core.ActivitySettingsBinding
import app.core.ScopedActivity
import app.core.SettingsFragment
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import com.tons.consumer.R

class SettingsActivity : ScopedActivity() {

    private val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsBinding.inflate(layoutInflater) }

    override val containerId: Int = R.id.flContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment is placed only on first creation; after recreation the restored fragment
        // stays, and no second one is placed.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment()
            fragment.arguments = Bundle().apply { putBoolean("KEY_IS_FROM_MAIN", false) }
            replaceFragment(this, fragment)
        }
    }
}
