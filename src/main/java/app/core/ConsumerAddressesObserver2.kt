/*
 * Applies each emitted addresses state to the activity: it renders the status first, then hands
 * the item list to the adapter.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

class ConsumerAddressesObserver2(val activity: ConsumerAddressesActivity) : Observer<AddressesState> {
    override fun onChanged(it: AddressesState) {
        run {
            activity.render(it.status)
            activity.adapter().update(it.items)
        }
    }
}
