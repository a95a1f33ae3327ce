/*
 * Starts Google sign-in from the cart screen and closes the dialog that offered it.
 */
package app.core

import android.accounts.Account
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import com.tons.consumer.R
import ru.cynetro.tons.ui.cart.CartActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects

class SignInClickListener2(
    private val dialog: AlertDialog,
    private val activity: CartActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog is dismissed before the sign-in screen opens, so it is not left showing
        // behind it.
        dialog.dismiss()
        val serverClientId: String = this.activity.getString(R.string.server_client_id)
        // The default options with an id token for the server client and the e-mail scope
        val gso2 = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId).requestEmail().build()
        // The result comes back to the activity's onActivityResult with request code 101, so any
        // code that handles it there has to check for that same number.
        activity.startActivityForResult(
            GoogleSignIn.getClient(this.activity, gso2).signInIntent, 101
        )
    }
}
