package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

/**
 * Publishes the loaded unread count as the profile page's badge, by way of ProfileQuantityCallback.
 */
class ProfileLoadSuccess(model: ProfileViewModel) : (Int) -> Unit by ProfileQuantityCallback(model)

/** Shows [count] as the badge's value (ProfileQuantityCallback on the profile's quantityHandler). */
fun MutableLiveData<Int>.setQuantity(count: Int) {
    value = count
}
