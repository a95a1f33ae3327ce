package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

/**
 * Observer which shows a message based on a string.
 * An [Event] is used so that the message is only consumed once.
 */
class LoyaltyCardEditObserver4(private val activity: LoyaltyCardEditActivity) : Observer<Event<String>> {

    /**
     * LiveData replays the last value to a new observer, but already handled content is null, so
     * the message is not shown twice.
     */
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { message ->
            activity.showSnackbar(message)
        }
    }
}
