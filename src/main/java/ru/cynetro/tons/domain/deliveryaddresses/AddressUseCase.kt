package ru.cynetro.tons.domain.deliveryaddresses

import app.core.AddressesRepository

/**
 * The delivery-address operations of the screens (DeleteAddress), on the customer's saved addresses.
 */
class AddressUseCase(val repository: AddressesRepository)
