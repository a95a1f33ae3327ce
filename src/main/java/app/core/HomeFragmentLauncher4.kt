/*
 * Replaces the home activity's content with a new settings fragment through replaceFragment. The
 * fragment's arguments set KEY_IS_FROM_MAIN to false.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.AppUpdateBaseActivity.Companion.replaceFragment
import ru.cynetro.tons.ui.home.HomeActivity

class HomeFragmentLauncher4(private val homeActivity: HomeActivity) : () -> Unit {

    override fun invoke() {
        val fragment: Fragment = SettingsFragment()
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_FROM_MAIN", false)
        fragment.arguments = bundle
        replaceFragment(homeActivity, fragment)
    }
}
