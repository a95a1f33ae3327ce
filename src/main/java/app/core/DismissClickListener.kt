/*
 * On click, dismisses the dialog first and then calls SignInGuestActivity.start with the cart
 * activity.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class DismissClickListener(private val dialog: AlertDialog, private val activity: BaseCartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SignInGuestActivity.start(activity)
    }
}
