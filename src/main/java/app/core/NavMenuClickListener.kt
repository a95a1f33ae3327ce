package app.core

import android.content.Intent
import android.view.View
import o.ClickRouter
import ru.cynetro.tons.ui.account.AccountActivity
import ru.cynetro.tons.ui.credit.CreditActivity
import ru.cynetro.tons.ui.notifications.NotificationsActivity
import ru.cynetro.tons.ui.ordershistory.OrderHistoryActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

/**
 * Opens the screen of the profile menu row that was tapped; a detached page opens nothing.
 */
class NavMenuClickListener(
    private val binding: ProfileBinding,
    private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.context ?: return
        with(binding) {
            when (view) {
                accountInfo -> fragment.startActivity(Intent(context, AccountActivity::class.java))
                // The address list, for a result the shop takes (1230: its pages load again).
                addresses -> BannerClickListener(fragment, context, 3).onClick(view)
                orderHistory -> fragment.startActivity(OrderHistoryActivity.createIntent(context, false))
                credit -> fragment.startActivity(CreditActivity.newIntent(context))
                notification -> fragment.startActivity(NotificationsActivity.newIntent(context))
                livechat -> ClickRouter(fragment, 13).onClick(view)
                signIn -> (fragment.activity as? AppUpdateBaseActivity)?.let { SignInGuestActivity.start(it) }
                // Signing out asks first.
                signOut -> IndexedClickListener(fragment, 9).onClick(view)
            }
        }
    }
}
