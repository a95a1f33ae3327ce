package app.core

import androidx.lifecycle.Observer

class ResultObserver(val fragment: OrdersHistoryPagerFragment) : Observer<Event<String>> {
    override fun onChanged(t: Event<String>) {
        // An event already handled leaves the state unchanged.
        t.getContentIfNotHandled()?.let {
            fragment.showErrorMessage(it)
            fragment.showState(3)
        }
    }
}
