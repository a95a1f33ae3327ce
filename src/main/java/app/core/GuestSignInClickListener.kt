/*
 * On a click, dismisses the given dialog and then opens the guest sign-in screen from the cart
 * activity.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class GuestSignInClickListener(private val dialog: AlertDialog, private val activity: CartActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SignInGuestActivity.start(activity)
    }
}
