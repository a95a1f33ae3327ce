package app.core

import androidx.lifecycle.Observer

/**
 * Observer which shows a message based on a string.
 * An [Event] is used so that the message is only consumed once.
 */
class ToastObserver constructor(private val fragment: ProfileFragment) : Observer<Event<String>> {

    /**
     * Already handled content is null, so a replayed event shows no message.
     */
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { message ->
            fragment.showMessage(message)
        }
    }
}
