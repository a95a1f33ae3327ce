/*
 * On every change, whatever the value, selects the profile item in the shop's bottom navigation.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shop.ShopActivity

class ShopObserver2<T>(private val activity: ShopActivity) : Observer<T> {

    override fun onChanged(t: T) {
        activity.viewBinding.bottomNavigationView.selectedItemId = R.id.action_profile
    }
}
