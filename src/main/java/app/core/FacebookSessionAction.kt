/*
 * Starts a Facebook login from the cart activity with the shared read permissions when invoked.
 */
package app.core

import com.facebook.login.LoginManager

class FacebookSessionAction(val activity: BaseCartActivity) : Function0<Unit> {
    override fun invoke() {
        LoginManager.getInstance().logInWithReadPermissions(activity, LoginPermissions.permissions)
    }
}
