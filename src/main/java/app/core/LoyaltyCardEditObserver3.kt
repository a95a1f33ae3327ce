package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

class LoyaltyCardEditObserver3(private val activity: LoyaltyCardEditActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        // Null means already handled; any other content shows the error view (state 3).
        when (event.getContentIfNotHandled()) {
            null -> {}
            else -> activity.showState(3)
        }
    }
}
