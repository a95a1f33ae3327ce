/*
 * Starts Google sign-in from a dialog button: the dialog is dismissed, then the sign-in intent is
 * launched for a result on the activity.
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
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects

class SignInClickListener(val dialog: AlertDialog, val activity: BaseCartActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
      // Dismissed first so the dialog is gone before the sign-in screen opens.
      dialog.dismiss()

      // The default sign-in options with an id token for the app's server client id and the e-mail scope
      val clientId = activity.getString(R.string.server_client_id)
      val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
              .requestIdToken(clientId).requestEmail().build()

      // Request code 101 is what the activity's onActivityResult must match to pick up the sign-in
      // result.
      activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions).signInIntent, 101)
  }
}
