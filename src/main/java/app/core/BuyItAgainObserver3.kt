package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity

class BuyItAgainObserver3(private val activity: BuyItAgainActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        // A null from getContentIfNotHandled leaves the list untouched.
        if ((it as Event<*>).getContentIfNotHandled() != null) {
            activity.showContent()
        }
    }
}
