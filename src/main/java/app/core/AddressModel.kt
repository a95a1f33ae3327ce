package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

/** A row of [AddressListAdapter] holding the saved address it stands for. */
class AddressModel(val address: DeliveryAddress)
