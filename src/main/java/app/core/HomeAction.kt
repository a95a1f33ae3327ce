/*
 * When invoked, shows the order history fragment with isFromMain set to true.
 */
package app.core

import ru.cynetro.tons.ui.home.HomeActivity

class HomeAction(val activity: HomeActivity) : Function0<Unit> {

    override fun invoke() {
        activity.showFragment(OrderHistoryFragment.newInstance(isFromMain = true))
    }
}
