package app.core

import com.facebook.login.SpermWhale
import ru.cynetro.tons.ui.home.HomeActivity

/**
 * When invoked, starts login from the given home activity with the default permissions.
 */
class FacebookLoginOnHome(private val `item`: HomeActivity) : Function0<Unit> {
  override operator fun invoke() {
    SpermWhale.WestHighlandTerrier().DogoArgentino(`item`, LoginPermissions.DEFAULT)
  }
}
