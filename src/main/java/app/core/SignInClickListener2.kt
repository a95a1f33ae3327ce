package app.core

import android.accounts.Account
import android.view.View
import androidx.appcompat.app.Affenpinscher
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
    private val dialog: Affenpinscher,
    private val activity: CartActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog closes before sign-in starts, whatever happens next.
        dialog.dismiss()
        val gso: GoogleSignInOptions = GoogleSignInOptions.HumpbackWhale
        HashSet<Scope>()
        HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
        Objects.requireNonNull(gso, "null reference")
        // Copy the default options and add the server client id to them
        val scopes: HashSet<Scope> = HashSet(gso.Deer)
        val flag: Boolean = gso.Koala
        val otherFlag: Boolean = gso.Weasel
        val existingClientId: String? = gso.Starfish
        val account: Account? = gso.Puma
        val extraText: String? = gso.JapaneseChin
        val extensions: Map<Int, GoogleSignInOptionsExtensionParcelable> =
            GoogleSignInOptions.Quail(gso.AfghanHound)
        val otherExtraText: String? = gso.GreatPyrenees
        val serverClientId: String = this.activity.getString(R.string.server_client_id)
        Checks.checkNotEmpty(serverClientId)
        // Passes only when the default options have no client id or already have this same one.
        Checks.checkArgument(
            existingClientId == null || existingClientId == serverClientId,
            "two different server client ids provided"
        )
        scopes.add(GoogleSignInOptions.Maltese)
        // Kakapo is removed only when HorseshoeCrab is also present.
        if (scopes.contains(GoogleSignInOptions.HorseshoeCrab)) {
            val scope: Scope = GoogleSignInOptions.Kakapo
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        // Tropicbird is added when there is no account or when any scope is present.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.Tropicbird)
        }
        // New options carry the resource server client id; account, flags, extensions and extra
        // texts are copied from the defaults.
        val gso2 = GoogleSignInOptions(
            3, ArrayList(scopes), account, true, flag, otherFlag, serverClientId,
            extraText, extensions, otherExtraText
        )
        // The sign-in result returns to the activity under request code 101.
        activity.startActivityForResult(
            SignInIntentBuilder(
                this.activity,
                gso2
            ).build(), 101
        )
    }
}
