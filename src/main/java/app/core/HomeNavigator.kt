/*
 * On each call, replaces the home activity's fragment with a new LoyaltyCardListFragment built
 * with true.
 */
package app.core

import ru.cynetro.tons.ui.home.HomeActivity

class HomeNavigator(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.replaceFragment(
            LoyaltyCardListFragment.newInstance(true)
        )
    }

}
