/*
 * Passes each SingleUseValue's content to showMessage when getContentIfNotHandled returns
 * non-null, and shows nothing otherwise.
 */
package app.core

import ru.cynetro.tons.ui.shop.ShopActivity

class ShopActivityObserver3<T>(val activity: ShopActivity) : ChangeObserver<SingleUseValue<String?>> {
    override fun onChanged(errorMessageData: SingleUseValue<String?>) {
        errorMessageData.getContentIfNotHandled()?.let {
            activity.showMessage(it)
        }
    }
}
