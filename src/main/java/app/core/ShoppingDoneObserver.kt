package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class ShoppingDoneObserver<T>(val activity: ItemsInOrderActivity) : Observer<T> {

    /**
     * t must be an Event holding a Boolean; any other type fails the casts. Null content leaves
     * the visibility unchanged.
     */
    override fun onChanged(t: T) {
        val e = (t as Event<*>)
        val _v: Boolean? = e.contentIfNotHandled as Boolean?
        _v?.let { v ->
            when (v) {
                true -> {
                    activity.viewBinding.layoutShoppingDone.visibility = View.VISIBLE
                }
                false -> {
                    activity.viewBinding.layoutShoppingDone.visibility = View.GONE
                }
            }
        }
    }

}
