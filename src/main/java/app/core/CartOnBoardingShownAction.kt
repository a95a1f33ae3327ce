/*
 * When invoked, stores true under the cart on-boarding key in the helper's preferences, writing it
 * asynchronously through apply.
 */
package app.core

class CartOnBoardingShownAction(private val preferenceHelper: PreferenceHelper) : () -> Unit {
    override fun invoke() {
        preferenceHelper.preferences.edit()
            .putBoolean("ru.cynetro.tons.data.local.PreferenceHelper.KEY_CART_ON_BOARDING_SHOWN", true).apply()
    }
}
