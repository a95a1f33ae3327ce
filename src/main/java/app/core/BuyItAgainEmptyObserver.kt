/*
 * Casts each emitted value to Event and, only when getContentIfNotHandled returns non-null, calls
 * hideAllStates on the activity and then shows its empty view.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity

class BuyItAgainEmptyObserver<T>(private val buyItAgainActivity: BuyItAgainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>).getContentIfNotHandled()?.let {
            buyItAgainActivity.hideAllStates()
            buyItAgainActivity.binding.viewEmpty.root.show()
        }
    }

}
