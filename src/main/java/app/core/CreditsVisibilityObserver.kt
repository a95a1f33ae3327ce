package app.core

import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CreditsVisibilityObserver(private val activity: CheckoutActivity) : Observer<Event<Boolean>> {

    override fun onChanged(it: Event<Boolean>) {
        // The summary is updated only when the event yields content; otherwise nothing changes.
        it.getContentIfNotHandled()?.let { usesCredits: Boolean ->
            activity.binding.summary.setCreditsUsedVisibility(usesCredits)
        }
    }
}
