/*
 * Handles a click in a cart dialog by closing it and opening guest registration.
 */
package app.core

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class RegisterGuestClickListener2(private val dialog: AlertDialog, private val activity: CartActivity): View.OnClickListener
{
    override fun onClick(view: View?) {
        dialog.dismiss()
        // Перейти на экран регистрации гостя
        val intent = Intent(activity, RegisterGuestActivity::class.java)
        // Started through launchForResult with request code 184, so the cart activity can tell
        // this result apart.
        activity.launchForResult(184, intent)
    }
}
