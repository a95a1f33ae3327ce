package app.core

import android.view.View
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

/**
 * The toolbar's navigation button; kind picks the screen: 6 the order history page, which goes
 * back like the back key, any other kind the sign-in screen, which closes.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> (target as OrderHistoryFragment).activity?.onBackPressed()
            else -> (target as SignInGuestActivity).finish()
        }
    }
}
