/*
 * Creates a HomeFragment whose arguments set KEY_IS_FROM_MAIN to true and hands it to the
 * activity's replaceFragment.
 */
package app.core

import android.os.Bundle
import ru.cynetro.tons.ui.home.HomeActivity

class HomeFragmentOpener(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val fragment = HomeFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("KEY_IS_FROM_MAIN", true)
        }
        activity.replaceFragment(fragment)
    }
}
