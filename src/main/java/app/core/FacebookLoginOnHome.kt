/*
 * Starts a Facebook login from the home activity, requesting the default read permissions.
 */
package app.core

import com.facebook.login.LoginManager
import ru.cynetro.tons.ui.home.HomeActivity

class FacebookLoginOnHome(private val `item`: HomeActivity) : Function0<Unit> {
  override operator fun invoke() {
    LoginManager.getInstance().logInWithReadPermissions(`item`, LoginPermissions.DEFAULT)
  }
}
