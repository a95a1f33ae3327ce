/*
 * Closes the dialog and retries Facebook login through the cart view model.
 */
package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissAndRetryListener(private val dialog: AlertDialog, private val activity: BaseCartActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        val action = FacebookSessionAction(activity)
        // No login request is sent while the activity has no result handler.
        activity.activityResultHandler?.let {
            activity.cartViewModel().loginWithFacebook(FacebookLoginRequest(it, action))
        }
    }
}
