package app.core

import androidx.lifecycle.Observer

class ProductDetailsOwnerObserver<T>(private val fragment: LoyaltyCardListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val event = value as SingleUseValue<Unit>
        val event2 = event.take()
        // Tab 3 is shown only when take() yields a non-null value.
        if (event2 != null) {
            fragment.showTab(3)
        }
    }
}
