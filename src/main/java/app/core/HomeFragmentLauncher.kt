/*
 * Replaces the home activity's current fragment with a FromMainFragment that is flagged as opened
 * from the main screen.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.cynetro.tons.ui.home.HomeActivity

internal class HomeFragmentLauncher(
    private val activity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        val fragment: Fragment = FromMainFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads this key from its arguments.
                putBoolean("KEY_IS_FROM_MAIN", true)
            }
        }

        activity.replaceFragment(fragment)
    }
}
