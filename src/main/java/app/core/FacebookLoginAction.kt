/*
 * When invoked, starts a Facebook login that asks for the read permissions in LoginPermissions and
 * is hosted by the given fragment.
 */
package app.core

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import java.util.Collections
import java.util.UUID

class FacebookLoginAction(private val fragment: BaseCartFragment) : () -> Unit {

    override fun invoke() {
        val loginManager = LoginManager.getInstance()
        val permissions = LoginPermissions.permissions
        loginManager.logInWithReadPermissions(fragment, permissions)
    }

}
