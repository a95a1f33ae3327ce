package app.core

import app.AddressAdapter
import ru.cynetro.tons.data.model.DeliveryAddress

/** A screen listing the delivery addresses, as DeliveryAddressSelectionObserver fills it (AddressListFragment). */
interface DeliveryAddressesScreen {
    /** 2 shows the list. */
    fun showState(state: Int)

    /** The address the list marks as selected; null when none is. */
    fun setSelectedAddress(address: DeliveryAddress?)

    fun getAdapter(): AddressAdapter
}
