/*
 * Asks the Facebook LoginManager for the read permissions in LoginPermissions, with the cart
 * activity hosting the login flow.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartActivity

/**
* Запускает вход через Facebook из корзины.
*/
internal class CartLoginLauncher(private val activity: CartActivity) : Function0<Unit> {
    override fun invoke() {
        com.facebook.login.LoginManager.getInstance()
            .logInWithReadPermissions(activity, LoginPermissions.permissions)
    }
}
