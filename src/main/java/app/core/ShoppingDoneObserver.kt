package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class ShoppingDoneObserver<T>(val activity: ItemsInOrderActivity) : Observer<T> {

    /**
     * t must be a SingleUseValue holding a Boolean; any other type fails the casts. Null content leaves
     * the visibility unchanged.
     */
    override fun onChanged(t: T) {
        val e = (t as SingleUseValue<*>)
        val _v: Boolean? = e.take() as Boolean?
        _v?.let { v ->
            when (v) {
                true -> {
                    activity.binding.layoutShoppingDone.visibility = View.VISIBLE
                }
                false -> {
                    activity.binding.layoutShoppingDone.visibility = View.GONE
                }
            }
        }
    }

}
