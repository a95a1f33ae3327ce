package app.core

import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.facebook.login.LoginManager
import java.util.Collections
import java.util.UUID

class FacebookLoginAction(private val fragment: BaseCartFragment) : ValueSupplier2<Unit> {

    override fun invoke() {
        val loginManager = LoginManager.getInstance()
        val permissions = FacebookPermissions.DEFAULT
        loginManager.logInWithReadPermissions(fragment, permissions)
    }

}
