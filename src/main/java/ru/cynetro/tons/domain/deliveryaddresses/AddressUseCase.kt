package ru.cynetro.tons.domain.deliveryaddresses

import app.core.AddressRepository

/**
 * The delivery-address operations of the screens, on the address repository.
 */
class AddressUseCase(val repository: AddressRepository)
