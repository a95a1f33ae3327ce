/*
 * Opens a CreditFragment in the home activity, with KEY_IS_FROM_MAIN set to true in its arguments
 * before the replace.
 */
package app.core

import android.os.Bundle
import ru.cynetro.tons.ui.home.HomeActivity

internal class HomeFragmentLauncher3(val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        val fragment = CreditFragment()
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_FROM_MAIN", true)
        fragment.arguments = bundle
        activity.replaceFragment(fragment)
    }
}
