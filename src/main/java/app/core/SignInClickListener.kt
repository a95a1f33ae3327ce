package app.core

import android.accounts.Account
import android.view.View
import androidx.appcompat.app.Affenpinscher
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import com.tons.consumer.R
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects

/**
 * Dismisses the dialog, then starts the sign-in flow with the default options rebuilt around this
 * app's server client id.
 */
class SignInClickListener(val dialog: Affenpinscher, val activity: BaseCartActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
      dialog.dismiss()

      // Copy the default sign-in options and rebuild them with the app's server client id
      val defaultOptions = GoogleSignInOptions.HumpbackWhale
      HashSet<Scope>()
      HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
      Objects.requireNonNull(defaultOptions, "null reference")
      // A copy of the default scopes, so adding and removing below leaves the shared defaults
      // untouched.
      val scopes = HashSet<Scope>(defaultOptions.Deer)
      val firstFlag = defaultOptions.Koala
      val secondFlag = defaultOptions.Weasel
      val existingClientId = defaultOptions.Starfish
      val account: Account? = defaultOptions.Puma
      val firstExtra = defaultOptions.JapaneseChin
      val extensions = GoogleSignInOptions.Quail(defaultOptions.AfghanHound)
      val secondExtra = defaultOptions.GreatPyrenees
      val clientId = activity.getString(R.string.server_client_id)
      Checks.requireNotEmpty(clientId)
      // An id already set on the defaults must equal the one from resources; otherwise this check
      // rejects it.
      Checks.requireArgument(existingClientId == null || existingClientId == clientId, "two different server client ids provided")
      scopes.add(GoogleSignInOptions.Maltese)
      // Drop one scope when the other one is requested
      if (scopes.contains(GoogleSignInOptions.HorseshoeCrab)) {
          val redundantScope = GoogleSignInOptions.Kakapo
          if (scopes.contains(redundantScope)) {
              scopes.remove(redundantScope)
          }
      }
      // scopes already holds Maltese at this point, so Tropicbird is added on every click.
      if (account == null || scopes.isNotEmpty()) {
          scopes.add(GoogleSignInOptions.Tropicbird)
      }
      val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, true, firstFlag, secondFlag, clientId,
              firstExtra, extensions, secondExtra)

      // The result comes back to the activity's onActivityResult under request code 101.
      activity.startActivityForResult(SignInIntentBuilder(activity, signInOptions).build(), 101)
  }
}
