/*
 * Click listener that first closes the dialog, then has the cart activity start the guest
 * registration screen for a result with request code 184.
 */
package app.core

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class RegisterGuestClickListener(
    private val dialog: AlertDialog,
    private val activity: BaseCartActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.startForResult(
            184,
            Intent(activity, RegisterGuestActivity::class.java)
        )
    }
}
