/*
 * Hosts an AboutFragment inside the flContainer view of a shared container layout, adding the
 * fragment only on first creation.
 */
package ru.cynetro.tons.ui.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.tons.consumer.R
import app.core.AboutFragment
import core.ActivityContainerBinding
import app.core.BaseActivity
import app.core.AppUpdateBaseActivity.Companion.replaceFragment

class AboutActivity : BaseActivity() {
    private val containerViewId: Int
        get() = R.id.flContainer

    /**
     * Exposes flContainer as the container that replaceFragment puts the fragment into.
     */
    override val containerId: Int get() = containerViewId

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            val fragment = AboutFragment()
            fragment.arguments = bundleOf("KEY_IS_FROM_MAIN" to false)
            replaceFragment(this, fragment)
        }
    }

    companion object {
        /**
         * Builds the launch intent, storing id under the EXTRA_ID key.
         */
        fun createIntent(context: Context, id: Int) =
            Intent(context, AboutActivity::class.java).putExtra("ru.cynetro.tons.extras.EXTRA_ID", id)
    }
}
