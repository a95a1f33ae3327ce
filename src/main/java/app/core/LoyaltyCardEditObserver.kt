package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class LoyaltyCardEditObserver<T>(private val activity: LoyaltyCardEditActivity) : Observer<Event<T>> {

    /**
     * Acts only when content is returned. The content is ignored and the progress view (state 1) shows.
     */
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            activity.showState(1)
        }
    }
}
