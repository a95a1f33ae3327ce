package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity

/** Shows the store-info screen's state (1 progress, 2 data, 3 error) as the view model sets it. */
class ShopInfoViewStateObserver(private val activity: ShopInfoActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.showState(value)
    }
}
