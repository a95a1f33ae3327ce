/*
 * Reacts to a one-shot sign-in event on the home screen by resetting its state, then either
 * refreshing the store list or hiding sign-in. It then signs out of any Google account left signed
 * in.
 */
package app.core

import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tons.consumer.R
import ru.cynetro.tons.ui.home.HomeActivity

internal class GoogleSignInObserver<T>(private val homeActivity: HomeActivity): Observer<Event<Unit>>
{
    override fun onChanged(value: Event<Unit>) {
        // The body runs only when contentIfNotHandled yields non-null, so the event is acted on at
        // most once per delivery.
        if (value.contentIfNotHandled != null) {
            val activity = homeActivity
            activity.resetState()
            // If a ListOfStoresFragment is present, the fragment in containerId is refreshed when
            // it is a BaseFragment. Otherwise sign-in is hidden.
            if (activity.hasFragment(ListOfStoresFragment::class.java)) {
                val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId)
                (fragment as? BaseFragment)?.onRefresh()
            } else {
                activity.setSignInVisible(false)
            }
            // A null account means nothing is signed in, so the sign-out client is never built.
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity)
            if (googleSignInAccount != null) {
                val serverClientId = activity.getString(R.string.server_client_id)

                // The client is built with the server client id token and email options before
                // signOut is called on it.
                val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(serverClientId)
                        .requestEmail()
                        .build()
                // Sign out of the previously used Google account
                GoogleSignIn.getClient(activity, googleSignInOptions).signOut()
            }
        }
    }
}
